/*
 * Robolectric tests for HomeActivity: its site tiles and the link to the drawer screen, the list
 * of launchable apps and what a tap starts, the error toast on start, and when the rate prompt
 * appears. Each test starts fresh activities, fakes packages through the shadow package manager,
 * and reads started intents from the application's shadow queue, where getNextStartedActivity
 * removes each one it returns.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the activity through create, start, resume and becoming visible, so its views
     * exist on return.
     */
    private HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void tileOpensItsSiteInChromeAndViewAllOpensTheDrawerScreen() {
        HomeActivity home = start();
        home.findViewById(R.id.linkedin).performClick();
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(home.getString(R.string.LinkedIn), tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());

        home.findViewById(R.id.ViewAll).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsJustTheInstalledAppsAndATapStartsOne() {
        assertEquals(0, ((RecyclerView) start().findViewById(R.id.recycler_view)).getChildCount());

        install("com.snapchat.android");
        install("com.facebook.katana");
        PackageInfo noLauncher = new PackageInfo();
        noLauncher.packageName = "com.instagram.android";
        shadowOf(app.getPackageManager()).installPackage(noLauncher);
        // A new activity is started so the list is built after the three packages exist; only two
        // have a MAIN/LAUNCHER activity.
        RecyclerView list = start().findViewById(R.id.recycler_view);
        assertEquals(3, list.getChildCount());
        assertEquals("Facebook", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText());
        assertEquals("Snapchat", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText());

        // Row 1 is left for the package without a launcher activity, so tapping it starts nothing,
        // while row 0 starts its package.
        tap(list, 1);
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(list, 0);
        assertEquals("com.facebook.katana", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    private static void tap(RecyclerView list, int index) {
        View row = list.getChildAt(index);
        // Taps the row's centre in the list's own coordinates, which
        // RecyclerView.findChildViewUnder compares with each child's bounds; a 100-pixel row at
        // top 100 gives y = 150.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Each index gets its own time base: index 1 presses at 1000 ms and releases at 1050 ms.
        long time = index * 1000L;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void bannerErrorShowsALongToast() {
        start();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void ratePromptWaitsForTheFourthLaunchAndStopsAfterNoThanks() {
        start();
        // After the first start, install_date is moved five days back (5 × 86,400,000 ms); the
        // second and third starts then show no prompt and the fourth does.
        rateMemory().edit().putLong("install_date", System.currentTimeMillis() - 5 * 86_400_000L).apply();
        start();
        start();
        // Prints a stack trace only to help read a failure; it does not change the outcome.
        if (ShadowAlertDialog.getLatestAlertDialog() != null) new Throwable().printStackTrace(System.out);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so the button's click handling runs before the next launch; reset
        // then clears the dialog so a later one can be told apart.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratePromptWaitsFiveDaysAfterTheFirstLaunch() {
        // Nine recorded launches but only four days since install: the test expects no prompt, so
        // the launch count alone does not bring it up.
        rateMemory().edit().putInt("launch_times", 9).putLong("install_date", System.currentTimeMillis() - 4 * 86_400_000L).apply();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private android.content.SharedPreferences rateMemory() {
        return app.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
    }

    private void install(String packageName) {
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        // Registers an activity named after the package with a MAIN/LAUNCHER filter, so the
        // package manager resolves it as that package's launchable entry.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }
}
