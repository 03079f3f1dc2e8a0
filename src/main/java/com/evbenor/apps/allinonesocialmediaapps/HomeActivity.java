/*
 * Home screen with two ways out: fixed tiles that open web pages through a Custom Tab restricted
 * to Chrome, and a list of whichever of six known social apps are installed, where each tap
 * launches that app. populateApps fills apps and packageNames side by side, so a list position
 * indexes both, and it must run after onCreate has built the adapter. onCreate also sets up
 * com.a.a.b, whose calls repeat on every onStart. It also sets up a banner ad that reports errors
 * as a toast and whose b() is called in onDestroy.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ah;
import android.support.v7.widget.ai;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends Activity {
    private CustomTabsIntent.Builder customTabsBuilder;
    ArrayList<AppItem> links = new ArrayList<>();
    private MovieAdapter adapter;
    /**
     * Backing list handed to MovieAdapter in onCreate; populateApps appends to it after the
     * adapter exists.
     */
    private List<MovieItem> apps = new ArrayList<>();
    private AdView adView;
    /**
     * Built once in onCreate and reused by every openWebLink call, so all tiles share the same
     * toolbar color and Chrome restriction.
     */
    private CustomTabsIntent customTabsIntent;
    private boolean launching = false;
    private RecyclerView recyclerView;
    /**
     * Parallel to apps: entry i is the package of apps item i, which the row click handler relies
     * on to launch the right app.
     */
    ArrayList<String> packageNames = new ArrayList<>();

    // Lists only the supported apps that are installed on this device
    private void populateApps() {
        // The check order fixes the row order; with only Instagram and Skype installed, index 0 is
        // Instagram and index 1 is Skype in both lists. Each package must be added to both lists
        // in the same branch or the indexes drift apart.
        if (isAppInstalled("com.facebook.katana")) {
            this.apps.add(new MovieItem("Facebook", "com.facebook.katana", R.drawable.fb));
            this.packageNames.add("com.facebook.katana");
        }
        if (isAppInstalled("com.instagram.android")) {
            this.apps.add(new MovieItem("Instagram", "com.instagram.android", R.drawable.instagram));
            this.packageNames.add("com.instagram.android");
        }
        if (isAppInstalled("org.telegram.messenger")) {
            this.apps.add(new MovieItem("Telegram", "org.telegram.messenger", R.drawable.telegram));
            this.packageNames.add("org.telegram.messenger");
        }
        if (isAppInstalled("com.skype.raider")) {
            this.apps.add(new MovieItem("Skype", "com.skype.raider", R.drawable.skype));
            this.packageNames.add("com.skype.raider");
        }
        if (isAppInstalled("com.snapchat.android")) {
            this.apps.add(new MovieItem("Snapchat", "com.snapchat.android", R.drawable.snapchat));
            this.packageNames.add("com.snapchat.android");
        }
        if (isAppInstalled("com.dailymotion.dailymotion")) {
            this.apps.add(new MovieItem("Dailymotion", "com.dailymotion.dailymotion", R.drawable.dailymotion));
            this.packageNames.add("com.dailymotion.dailymotion");
        }
        this.adapter.c();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, so the result
     * depends only on whether the lookup throws; the activity data it could return is ignored.
     */
    private boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the URL with the shared customTabsIntent, so it must not run before onCreate has built
     * it.
     */
    private void openWebLink(String url) {
        this.launching = true;
        Log.d("MainActivity", "openWebLink: started");
        this.customTabsIntent.launchUrl(this, Uri.parse(url));
        Log.d("MainActivity", "openWebLink: ended");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Hands com.a.a.b a com.a.a.b.b_2 built from 5, 4 and this app's own store URL; for a
        // package name p the URL ends in details?id=p.
        com.a.a.b.b_2 rateConfig = new com.a.a.b.b_2(5, 4);
        rateConfig.a("https://play.google.com/store/apps/details?id=" + getPackageName());
        com.a.a.b.a(rateConfig);
        this.customTabsBuilder = new CustomTabsIntent.Builder();
        this.customTabsBuilder.a(getResources().getColor(R.color.colorPrimaryDark));
        this.customTabsBuilder.a(true);
        this.customTabsIntent = this.customTabsBuilder.a();
        // Restricts the launch intent to the com.android.chrome package, so links open in that
        // browser rather than in any app that handles the URL.
        this.customTabsIntent.a.setPackage("com.android.chrome");
        // Each tile below opens the URL held in its string resource; ViewAll instead starts
        // MainActivity.
        TextView viewAll = (TextView) findViewById(R.id.ViewAll);
        LinearLayout fb = (LinearLayout) findViewById(R.id.fb);
        LinearLayout fbm = (LinearLayout) findViewById(R.id.fbmessenger);
        LinearLayout tele = (LinearLayout) findViewById(R.id.telegram);
        LinearLayout skype = (LinearLayout) findViewById(R.id.skype);
        LinearLayout instagram = (LinearLayout) findViewById(R.id.instagram);
        LinearLayout twitter = (LinearLayout) findViewById(R.id.twitter);
        LinearLayout linkedin = (LinearLayout) findViewById(R.id.linkedin);
        fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.openWebLink(HomeActivity.this.getString(R.string.Facebook));
            }
        });
        fbm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.openWebLink(HomeActivity.this.getString(R.string.Messenger));
            }
        });
        tele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.openWebLink(HomeActivity.this.getString(R.string.Telegram));
            }
        });
        skype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.openWebLink(HomeActivity.this.getString(R.string.skype));
            }
        });
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.openWebLink(HomeActivity.this.getString(R.string.Instagram));
            }
        });
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.openWebLink(HomeActivity.this.getString(R.string.Twitter));
            }
        });
        linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.openWebLink(HomeActivity.this.getString(R.string.LinkedIn));
            }
        });
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.startActivity(new Intent(HomeActivity.this, MainActivity.class));
            }
        });
        // The adapter wraps the same apps list that populateApps fills later, so rows appear
        // without a new list being handed over.
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.adapter = new MovieAdapter(this.apps);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.setItemAnimator(new ah());
        this.recyclerView.a(new ai(this, LinearLayout.VERTICAL));
        this.recyclerView.setAdapter(this.adapter);
        // RecyclerTouchListener reports each tap with the position of the row that was touched.
        this.recyclerView.a(new RecyclerTouchListener(getApplicationContext(), new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes packageNames, which holds the same order as the adapter's
                // items. An installed app with no launchable entry gives no intent.
                Intent launch = HomeActivity.this.getPackageManager().getLaunchIntentForPackage(HomeActivity.this.packageNames.get(position));
                if (launch != null) {
                    HomeActivity.this.startActivity(launch);
                }
            }
        }));
        // Must follow the adapter setup above, because populateApps ends by calling a method on
        // this.adapter, which is null before then.
        populateApps();
        // The banner is added to banner_container before its listener is attached and before
        // adView.a() is called.
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.c);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.setAdListener(new AdListener() {
            @Override
            public void a(Ad ad) {
            }

            @Override
            public void b(Ad ad) {
            }

            @Override
            public void c(Ad ad) {
            }

            // Only errors are acted on, with a long toast reading Error: followed by adError.b();
            // the other three callbacks do nothing.
            @Override
            public void onError(Ad ad, AdError adError) {
                Toast.makeText(HomeActivity.this.getApplicationContext(), "Error: " + adError.b(), Toast.LENGTH_LONG).show();
            }
        });
        this.adView.a();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so both com.a.a.b calls repeat each time the
        // screen comes back into view.
        com.a.a.b.b(this);
        com.a.a.b.a(this, R.style.MyAlertDialogStyle2);
    }

    @Override
    protected void onDestroy() {
        this.adView.b();
        super.onDestroy();
    }
}
