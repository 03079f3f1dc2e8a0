/*
 * Launches the app as the launcher would: the package manager's launch intent for the app's own
 * package names the MAIN/LAUNCHER activity, whose class is loaded by name and built through setup
 * with that intent. It prints the application and activity class names with the title, then every
 * visible TextView under the decor view.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host as Android does (ApplicationClass, then the MAIN/LAUNCHER activity)
 * and prints what the home screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println(app.getClass().getSimpleName() + " started " + home.getClass().getSimpleName() + ": " + home.getTitle());
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons and other TextView subclasses print too; a hidden group's children fail isShown,
        // so nothing beneath it prints.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
