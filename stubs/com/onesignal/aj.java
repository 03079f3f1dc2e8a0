// Stand-in for the OneSignal push SDK (no push server here): the set-up builder keeps its settings
// for the app when it finishes.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class aj {
    static Context appContext;
    static l inFocusDisplaying = l.InAppAlert;
    static boolean unsubscribeWhenNotificationsAreDisabled;

    private aj() {
    }

    /** How a notification shows while the app is in front. */
    public enum l {
        None, InAppAlert, Notification
    }

    /** Starts the set-up. */
    public static Builder b(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private l displayOption = l.InAppAlert;
        private boolean unsubscribe;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder a(l displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        /** Whether to unsubscribe when the user turns notifications off. */
        public Builder a(boolean unsubscribe) {
            this.unsubscribe = unsubscribe;
            return this;
        }

        /** Finishes the set-up. */
        public void a() {
            appContext = context.getApplicationContext();
            inFocusDisplaying = displayOption;
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            Log.i("OneSignal", "Push set up: in focus " + displayOption + ", unsubscribe when disabled " + unsubscribe);
        }
    }
}
