/*
 * Runs one chained call into the imported com.onesignal code whenever the application process
 * starts.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import android.app.Application;

import com.onesignal.aj;

public class ApplicationClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        aj.b(this).a(aj.l.Notification).a(true).a();
    }
}
