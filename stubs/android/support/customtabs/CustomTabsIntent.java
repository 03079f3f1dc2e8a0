// Stand-in for the Custom Tabs support library (not served by the registries here): it builds
// the ACTION_VIEW intent with the toolbar colour and title visibility extras and starts it.
package android.support.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    public final Intent a;

    private CustomTabsIntent(Intent intent) {
        this.a = intent;
    }

    /** Opens url in the tab: sets it as the intent's data and starts the intent from context. */
    public void launchUrl(Context context, Uri url) {
        a.setData(url);
        context.startActivity(a);
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        /** Toolbar colour. */
        public Builder a(int color) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        /** Whether the page title shows in the toolbar. */
        public Builder a(boolean showTitle) {
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", showTitle ? 1 : 0);
            return this;
        }

        /**
         * The library's build also adds the session extra; this stub adds none.
         */
        public CustomTabsIntent a() {
            return new CustomTabsIntent(intent);
        }
    }
}
