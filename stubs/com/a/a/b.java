// Small working replacement for the rate-this-app library (not served by the registries here):
// it counts launches, remembers the first one's date and asks for a rating once both are enough.
package com.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class b {
    private static final String PREFS = "rate_prompt";
    private static final String INSTALL_DATE = "install_date";
    private static final String LAUNCH_TIMES = "launch_times";
    private static final String SHOW_AGAIN = "show_again";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static b_2 config = new b_2(10, 10);

    private b() {
    }

    /** When to ask, and where the app is rated. */
    public static final class b_2 {
        private final int installDays;
        private final int launchTimes;
        private String url;

        public b_2(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }

        /** The page to rate the app on. */
        public void a(String url) {
            this.url = url;
        }
    }

    public static void a(b_2 newConfig) {
        config = newConfig;
    }

    /** Counts a launch; the first one's date is kept. */
    public static void b(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(INSTALL_DATE)) {
            editor.putLong(INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(LAUNCH_TIMES, prefs.getInt(LAUNCH_TIMES, 0) + 1).apply();
    }

    /** Asks for a rating when the first launch is old enough and there were enough launches. */
    public static void a(final Context context, int themeResId) {
        SharedPreferences prefs = prefs(context);
        long firstLaunch = prefs.getLong(INSTALL_DATE, System.currentTimeMillis());
        if (!prefs.getBoolean(SHOW_AGAIN, true)
                || prefs.getInt(LAUNCH_TIMES, 0) < config.launchTimes
                || System.currentTimeMillis() - firstLaunch < config.installDays * DAY_MILLIS) {
            return;
        }
        new AlertDialog.Builder(context, themeResId)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, would you mind taking a moment to rate it?")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    prefs.edit().putBoolean(SHOW_AGAIN, false).apply();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.url)));
                })
                .setNeutralButton("Later", (dialog, which) ->
                        prefs.edit().remove(INSTALL_DATE).remove(LAUNCH_TIMES).apply())
                .setNegativeButton("No, thanks", (dialog, which) ->
                        prefs.edit().putBoolean(SHOW_AGAIN, false).apply())
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
