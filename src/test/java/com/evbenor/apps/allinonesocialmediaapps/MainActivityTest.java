/*
 * Robolectric tests for MainActivity: the sites grid it opens on, the drawer entries that rate and
 * share the app, and the home and back buttons that open and close the drawer. JUnit builds a new
 * instance per test, so each test gets its own activity, already through setup, and the drawer
 * list found in it.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView drawer = activity.findViewById(R.id.list_slidermenu);

    @Test
    public void startsOnTheSitesGridWhoseCellsOpenInChrome() {
        String[] entries = activity.getResources().getStringArray(R.array.nav_drawer_items);
        assertEquals(entries[0], activity.getActionBar().getTitle());
        SocialAppsFragment fragment = (SocialAppsFragment) activity.getFragmentManager().findFragmentById(R.id.frame_container);

        GridView grid = fragment.getView().findViewById(R.id.gridView1);
        assertEquals(fragment.items.size(), grid.getCount());
        for (int i = 0; i < grid.getCount(); i++) {
            // AppItem does not override equals, so this checks that each grid position holds the
            // very object in the fragment's items.
            assertEquals(fragment.items.get(i), grid.getItemAtPosition(i));
        }
        int count = grid.getCount();
        // Detaching and attaching rebuilds the fragment's view; the equal count checks that
        // building the view again leaves the grid the same size.
        activity.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        grid = fragment.getView().findViewById(R.id.gridView1);
        assertEquals(count, grid.getCount());
        grid.performItemClick(null, 2, 2);
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(activity.getString(R.string.Twitter), tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
    }

    @Test
    public void rateFallsBackToTheStoreWebAddressWithoutAStoreApp() {
        ComponentName browser = new ComponentName("com.android.chrome", "Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent no activity resolves, so only intents matching the http VIEW filter above
        // can start; drawer entry 1 is then expected to reach the store's http web address.
        shadowOf(app).checkActivities(true);

        drawer.performItemClick(null, 1, 1);
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersTheStoreAddressThroughAChooser() {
        drawer.performItemClick(null, 2, 2);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text ends with the https store address, while the rate test asserts http;
        // each test pins its own scheme.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void homeButtonOpensTheDrawerAndBackClosesItThenFinishes() {
        CharSequence gridTitle = activity.getActionBar().getTitle();
        // onOptionsItemSelected returns true for the home id, and the drawer, GONE before, becomes
        // VISIBLE with the app name as title.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals(app.getString(R.string.app_name), activity.getActionBar().getTitle());

        // The first back closes the open drawer and restores the grid's title without finishing;
        // only the second back finishes.
        activity.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(gridTitle, activity.getActionBar().getTitle());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
