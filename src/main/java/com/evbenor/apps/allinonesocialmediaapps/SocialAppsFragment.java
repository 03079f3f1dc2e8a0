/*
 * Shows a grid of sites as icon-and-label tiles, opens the tapped one's link in a custom tab, and
 * places a banner ad under the grid. onCreateView builds the CustomTabsIntent first, then fills
 * items, binds it through IconTextAdapter and sets a click handler that looks the item up by grid
 * position and passes its subtitle to openWebLink. openWebLink depends on customTabsIntent and
 * rootView, so it works only after onCreateView has run. The banner is created again with each
 * view and held in adView, so that both the next onCreateView and onDestroy can call b() on the
 * one in use.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class SocialAppsFragment extends Fragment {


    /**
     * This is a field rather than a local, so it outlives the view, and the click handler reads it
     * when a tap happens.
     */
    ArrayList<AppItem> items = new ArrayList<>();
    View rootView;
    GridView gridView;
    IconTextAdapter adapter;

    private CustomTabsIntent.Builder tabsBuilder;
    private CustomTabsIntent customTabsIntent;
    private boolean webOpened = false;
    /**
     * This field keeps the newest banner across view recreations, so the old one can still be
     * reached when it is replaced.
     */
    private com.facebook.ads.AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // A new builder is made each time the view is created, so the intent is set up again from
        // scratch.
        tabsBuilder = new CustomTabsIntent.Builder();

        // The color is resolved to an int here; the resource id itself is not what is passed.
        tabsBuilder.a(getResources().getColor(R.color.colorPrimaryDark));

        tabsBuilder.a(true);
        // Every tap reuses this one intent until the view is recreated.
        customTabsIntent = tabsBuilder.a();
        // Setting a package narrows the launch to that one package instead of letting the system
        // choose.
        customTabsIntent.a.setPackage("com.android.chrome");

        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        rootView = inflater.inflate(R.layout.grid_layout, container, false);

        // The insertion order below is the display order in the grid. The third argument is the
        // link that a tap opens. The list is kept across view recreations, so it starts empty.
        items.clear();
        items.add(new AppItem(R.drawable.fb, "Facebook", getString(R.string.Facebook)));
        items.add(new AppItem(R.drawable.messenger, "Messenger", getString(R.string.Messenger)));
        items.add(new AppItem(R.drawable.twitter, "Twitter", getString(R.string.Twitter)));
        items.add(new AppItem(R.drawable.instagram, "Instagram", getString(R.string.Instagram)));
        items.add(new AppItem(R.drawable.linkedin, "LinkedIn", getString(R.string.LinkedIn)));
        items.add(new AppItem(R .drawable.pinterest, "Pinterest", getString(R.string.Pinterest)));

       items.add(new AppItem(R.drawable.skype,"Skype", getString(R.string.skype)));
        items.add(new AppItem(R.drawable.telegram,"Telegram", getString(R.string.Telegram)));
        items.add(new AppItem(R.drawable.snapchat,"Snapchat", getString(R.string.Snapchat)));
        items.add(new AppItem(R.drawable.dailymotion, "Daily Motion", getString(R.string.Daily_Motion)));
        items.add(new AppItem(R.drawable.meet_me,"Meet Me", getString(R.string.meet_me)));
        items.add(new AppItem(R.drawable.tumblr,"Tumblr", getString(R.string.Tumblr)));
        items.add(new AppItem(R.drawable.hitwe,"hitwe", getString(R.string.hitwe)));
        items.add(new AppItem(R.drawable.yahoo,"Yahoo", getString(R.string.Yahoo)));
        items.add(new AppItem(R.drawable.outlook,"Outlook", getString(R.string.Outlook)));
        items.add(new AppItem(R.drawable.hipchat,"Hip Chat", getString(R.string.hipchat)));
        items.add(new AppItem(R.drawable.reddit,"Reddit", getString(R.string.Reddit)));
        items.add(new AppItem(R.drawable.tagged,"Tagged", getString(R.string.Tagged)));
        items.add(new AppItem(R.drawable.aol,"AOL", getString(R.string.AOL)));
        items.add(new AppItem(R.drawable.skout,"Skout", getString(R.string.skout)));
        items.add(new AppItem(R.drawable.meet_up,"Meet Up", getString(R.string.meet_up)));
        items.add(new AppItem(R.drawable.jaumo,"JAUMO", getString(R.string.jaumo)));
        items.add(new AppItem(R.drawable.mig_me,"Mig Me", getString(R.string.mig_me)));

        items.add(new AppItem(R.drawable.icq,"ICQ", getString(R.string.icq)));
        items.add(new AppItem(R.drawable.tuenti,"Tuenti", getString(R.string.tuenti)));
        items.add(new AppItem(R.drawable.vkontakte,"VKontakte (VK)", getString(R.string.VKontakte)));
        items.add(new AppItem(R.drawable.nine_gag,"9 Gag", getString(R.string.Gag)));

        items.add(new AppItem(R.drawable.hi_five,"Hi 5", getString(R.string.hi_five)));
        items.add(new AppItem(R.drawable.topface, "Top Face", getString(R.string.topface)));
        items.add(new AppItem(R.drawable.mico,"Mico",getString(R.string.mico)));
        items.add(new AppItem(R.drawable.lifehacker,"Life Hacker", getString(R.string.Life_Hacker)));
        items.add(new AppItem(R.drawable.grape,"Grape", getString(R.string.grape)));
        items.add(new AppItem(R.drawable.cyworld,"CyWrold", getString(R.string.CyWrold)));
        items.add(new AppItem(R.drawable.imgur,"Imgur", getString(R.string.Imgur)));
        items.add(new AppItem(R.drawable.buzzfeed,"Buzzfeed", getString(R.string.Buzzfeed)));
        items.add(new AppItem(R.drawable.sound_cloud,"SoundCloud", getString(R.string.SoundCloud)));
        items.add(new AppItem(R.drawable.my_space,"MySpace", getString(R.string.MySpace)));
        items.add(new AppItem(R.drawable.path,"Path", getString(R.string.Path)));
        items.add(new AppItem(R.drawable.digg,"Digg", getString(R.string.Digg)));
        items.add(new AppItem(R.drawable.stumbleupon,"Stumbleupon", getString(R.string.Stumbleupon)));
        items.add(new AppItem(R.drawable.xanga,"Xanga", getString(R.string.Xanga)));
        items.add(new AppItem(R.drawable.netflix,"Netflix", getString(R.string.Netflix)));
        items.add(new AppItem(R.drawable.baddo,"Baddo", getString(R.string.Baddo)));
        items.add(new AppItem(R.drawable.classmates,"Classmate", getString(R.string.Classmate)));
        items.add(new AppItem(R.drawable.flixster,"Flixster", getString(R.string.Flixster)));
        items.add(new AppItem(R.drawable.waplog,"Waplog", getString(R.string.waplog)));
        items.add(new AppItem(R.drawable.groupme,"Group Me", getString(R.string.groupme)));
        items.add(new AppItem(R.drawable.deviantart,"Deviant Art", getString(R.string.Deviant_Art)));
        items.add(new AppItem(R.drawable.skyrock,"Skyrock", getString(R.string.Skyrock)));
        items.add(new AppItem(R.drawable.vine,"Vine", getString(R.string.Vine)));
        items.add(new AppItem(R.drawable.habbo,"Habbo", getString(R.string.Habbo)));
        items.add(new AppItem(R.drawable.fotolog,"Fotolog", getString(R.string.Fotolog)));
        items.add(new AppItem(R.drawable.blackplanet,"Black Planet", getString(R.string.Black_Planet)));
        items.add(new AppItem(R.drawable.gaia,"Gaia Online", getString(R.string.Gaia)));
        items.add(new AppItem(R.drawable.box,"Box", getString(R.string.Box)));
        items.add(new AppItem(R.drawable.twoo,"Twoo", getString(R.string.Twoo)));
        items.add(new AppItem(R.drawable.lastfm,"Last.fm", getString(R.string.Last_fm)));
        items.add(new AppItem(R.drawable.noysi,"Noysi", getString(R.string.noysi)));
        items.add(new AppItem(R.drawable.qzone,"Qzone", getString(R.string.Qzone)));
        items.add(new AppItem(R.drawable.travian,"Travian", getString(R.string.Travian)));
        items.add(new AppItem(R.drawable.mylife,"My Life", getString(R.string.My_Life)));
        items.add(new AppItem(R.drawable.heart_it,"We Heart It", getString(R.string.We_Heart_It)));
        items.add(new AppItem(R.drawable.weibo,"Sina Weibo", getString(R.string.Sina_Weibo)));
        items.add(new AppItem(R.drawable.slack,"Slack", getString(R.string.Slack)));
        items.add(new AppItem(R.drawable.odnoklassniki,"Odnoklassniki", getString(R.string.Odnoklassniki)));
        items.add(new AppItem(R.drawable.flickr,"Flickr", getString(R.string.Flickr)));
        items.add(new AppItem(R.drawable.medium,"Medium", getString(R.string.Medium)));
        items.add(new AppItem(R.drawable.wayn,"WAYN", getString(R.string.Wayn)));
        items.add(new AppItem(R.drawable.mymfb,"mymfb", getString(R.string.mymfb)));
        items.add(new AppItem(R.drawable.yikyak,"yikyak", getString(R.string.yikyak)));
        items.add(new AppItem(R.drawable.okcupid,"Okcupid", getString(R.string.okcupid)));


        // The cast requires gridView1 in grid_layout to be a GridView; if it is not, the cast
        // throws.
        gridView = (GridView) rootView.findViewById(R.id.gridView1);
        // Instance of IconTextAdapter Class
        adapter = new IconTextAdapter(getActivity(), R.layout.grid_raw, items);
        // The click handler reads items directly, not through the adapter, so positions match only
        // while the adapter shows items in list order.
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes items. For example, tapping the third tile gives position 2, and
            // items.get(2) is the third entry added.
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Get the data item associated with the specified position in the data set
                AppItem item = items.get(position);
                // Whatever string is stored as the subtitle is handed on unchecked.
                openWebLink(item.getSubtitle());
            }
        });


        // A view recreated on this fragment replaces the banner, so the previous one is released.
        if (adView != null) {
            adView.b();
        }
        // The new banner is built from the current view's context and replaces the field before it
        // is attached.
        adView = new AdView(rootView.getContext(), "YOUR_PLACEMENT_ID", AdSize.c);

        // Add the ad view to your activity layout
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);
        // banner_container must be a LinearLayout in grid_layout, or the cast throws.
        adContainer.addView(adView);

        // The listener is set before the load request below, so a failure from that request
        // reaches onError.
        adView.setAdListener(new AdListener() {

            // Only onError has a body; the other three callbacks do nothing.
            @Override
            public void c(Ad ad) {

            }

            @Override
            public void b(Ad ad) {

            }

            @Override
            public void a(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // rootView is read from the field when the callback runs, so after a recreation
                // the toast uses the newest view's context.
                Toast.makeText(rootView.getContext(), "Error: " + adError.b(),
                        Toast.LENGTH_LONG).show();
            }
        });


        // Request an ad
        adView.a();
        // The returned view already holds the grid and the banner container with its ad view.
        return rootView;

    }

    /**
     * This method relies on onCreateView having set both customTabsIntent and rootView; if called
     * before that, it hits a null.
     */
    private void openWebLink(String url) {
        // webOpened is set here on every call and is not reset anywhere in this class.
        webOpened = true;
        Log.d("MainActivity", "openWebLink: started");

        // Uri.parse does not validate, so a malformed string still becomes a Uri and is handed to
        // launchUrl.
        customTabsIntent.launchUrl(rootView.getContext(), Uri.parse(url));

        Log.d("MainActivity", "openWebLink: ended");
    }


    @Override
    public void onResume() {
        // This only calls the superclass and adds no behavior of its own.
        super.onResume();
    }

    @Override
    public void onPause() {
        // This adds nothing beyond the superclass.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onCreateView ever ran. Otherwise b()
        // is called on the last banner created, before the superclass teardown.
        if (adView != null) {
            adView.b();
        }

        super.onDestroy();
    }


}
