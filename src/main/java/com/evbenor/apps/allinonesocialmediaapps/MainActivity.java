/*
 * Hosts a navigation drawer whose three entries come from the nav_drawer_items and
 * nav_drawer_icons arrays, indexed the same way as drawer positions. selectItem acts on a
 * position: 0 puts a SocialAppsFragment in frame_container and updates the title, 1 opens this
 * app's store page, and 2 shares a recommendation link through a chooser. The drawer toggle is
 * created in onCreate and then receives configuration changes, the post-create hook and menu
 * selections. Its two callbacks switch the action bar between initialTitle and mTitle.
 * onBackPressed checks the drawer before leaving.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

@TargetApi(14)
public class MainActivity extends Activity {
    private ItemListAdapter drawerAdapter;
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    /**
     * Activity title captured once in onCreate; one toggle callback always restores it.
     */
    private CharSequence initialTitle;
    private android.support.v4.app.a drawerToggle;
    /**
     * Starts false; onBackPressed uses super.onBackPressed when true and finish otherwise.
     */
    boolean exitAllowed = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private com.facebook.ads.h mInterstitialAd;
    /**
     * Current section title, replaced by setTitle and shown by the other toggle callback.
     */
    private CharSequence mTitle;
    private ArrayList<ListItem> navItems;
    private TypedArray navMenuIcons;
    private String[] navMenuTitles;

    /**
     * Passes the tapped row's position straight to selectItem, which works because navItems index
     * i holds entry i of both arrays.
     */
    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MainActivity.this.selectItem(position);
        }
    }

    /**
     * When drawerLayout.j reports true for the drawer list, back only calls drawerLayout.i on it
     * and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (this.drawerLayout.j(this.drawerList)) {
            this.drawerLayout.i(this.drawerList);
        } else if (this.exitAllowed) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.drawerToggle.a(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.mTitle = getTitle();
        this.initialTitle = this.mTitle;
        this.navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        this.navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.drawerList = (ListView) findViewById(R.id.list_slidermenu);
        this.navItems = new ArrayList<>();
        // Reads entries 0 to 2 of both arrays, so each array must hold at least three items or
        // this throws ArrayIndexOutOfBoundsException; a missing icon gives -1 as the resource id.
        this.navItems.add(new ListItem(this.navMenuTitles[0], this.navMenuIcons.getResourceId(0, -1)));
        this.navItems.add(new ListItem(this.navMenuTitles[1], this.navMenuIcons.getResourceId(1, -1)));
        this.navItems.add(new ListItem(this.navMenuTitles[2], this.navMenuIcons.getResourceId(2, -1)));
        // The TypedArray is not read again after the three icons are taken, so it is recycled
        // here.
        this.navMenuIcons.recycle();
        this.drawerList.setOnItemClickListener(new DrawerItemClickListener());
        this.drawerAdapter = new ItemListAdapter(getApplicationContext(), this.navItems);
        this.drawerList.setAdapter(this.drawerAdapter);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0097A7")));
        // The toggle gets ic_drawer and app_name twice; both callbacks call invalidateOptionsMenu
        // so that onPrepareOptionsMenu runs again.
        this.drawerToggle = new android.support.v4.app.a(this, this.drawerLayout, R.drawable.ic_drawer, R.string.app_name, R.string.app_name) {
            @Override
            public void a(View view) {
                MainActivity.this.getActionBar().setTitle(MainActivity.this.initialTitle);
                MainActivity.this.invalidateOptionsMenu();
            }

            @Override
            public void b(View view) {
                MainActivity.this.getActionBar().setTitle(MainActivity.this.mTitle);
                MainActivity.this.invalidateOptionsMenu();
            }
        };
        this.drawerLayout.setDrawerListener(this.drawerToggle);
        // Only on first creation; after recreation the fragment manager restores the fragment
        // already in frame_container, so it is not replaced again.
        if (savedInstanceState == null) {
            selectItem(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the menu has no items, while the home button
        // still reaches onOptionsItemSelected.
        return true;
    }

    @Override
    protected void onDestroy() {
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.a();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets first claim on the item; if it takes it, the framework default is
        // skipped.
        if (this.drawerToggle.a(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.drawerToggle.a();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Keeps the title in mTitle so the toggle callback that reapplies mTitle shows the chosen
        // section.
        this.mTitle = title;
        getActionBar().setTitle(this.mTitle);
    }

    /**
     * Only position 0 sets fragment. Positions 1 and 2 start another activity and leave fragment
     * null, which ends in the error log call, and any other position does the same without
     * starting anything.
     */
    private void selectItem(int position) {
        SocialAppsFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new SocialAppsFragment();
                break;
            case 1:
                try {
                    // A market: URI goes to an installed store app; when nothing handles it,
                    // startActivity throws ActivityNotFoundException and the http store page is
                    // opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    break;
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    break;
                }
            case 2:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, "My Application");
                // The text ends with the store URL of this app's own package.
                send.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you Install this application\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                startActivity(Intent.createChooser(send, "Share Application Via"));
                break;
        }
        if (fragment != null) {
            // replace removes any fragment already in frame_container; commit schedules the change
            // rather than applying it at once.
            getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
            this.drawerList.setItemChecked(position, true);
            this.drawerList.setSelection(position);
            setTitle(this.navMenuTitles[position]);
            this.drawerLayout.i(this.drawerList);
            return;
        }
        Log.e("MainActivity", "Error in creating fragment");
    }
}
