// Stand-in for the support library's drawer toggle (not served by the registries here): it shows
// the drawer image as the action bar's home indicator and opens or closes the drawer from it.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class a implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int drawerImageRes;

    /**
     * Ignores both description arguments, which the library sets as the home button's content
     * description.
     */
    public a(Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDescriptionRes, int closeDescriptionRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.drawerImageRes = drawerImageRes;
    }

    @Override
    public void a(View drawerView) {
    }

    @Override
    public void b(View drawerView) {
    }

    /** Shows the drawer image as the home indicator. */
    public void a() {
        activity.getActionBar().setHomeAsUpIndicator(drawerImageRes);
    }

    public void a(Configuration newConfig) {
        a();
    }

    /** The home button opens or closes the drawer; other items are left to the caller. */
    public boolean a(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawerLayout.j(drawer)) {
            drawerLayout.i(drawer);
        } else {
            drawerLayout.h(drawer);
        }
        return true;
    }
}
