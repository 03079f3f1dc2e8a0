// Stand-in for the support library's drawer layout (not served by the registries here): a child
// with layout_gravity start is the drawer; it starts closed and shows over the content when open.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((((LayoutParams) child.getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == gravity) {
                return child;
            }
        }
        return null;
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Opens the drawer. */
    public void h(View drawer) {
        if (!j(drawer)) {
            // The library slides the drawer in and tells the listener once settled; this stub
            // shows it at once.
            drawer.setVisibility(VISIBLE);
            if (listener != null) {
                listener.a(drawer);
            }
        }
    }

    /** Closes the drawer. */
    public void i(View drawer) {
        if (j(drawer)) {
            drawer.setVisibility(GONE);
            if (listener != null) {
                listener.b(drawer);
            }
        }
    }

    /** Whether the drawer is open. */
    public boolean j(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public interface DrawerListener {
        /** The drawer opened. */
        void a(View drawerView);

        /** The drawer closed. */
        void b(View drawerView);
    }
}
