// Stand-in for the RecyclerView library's divider decoration: the theme's list divider between rows.
package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ai {
    private final Drawable divider;

    /** Rows run top to bottom here, so the divider is always a horizontal line. */
    public ai(Context context, int orientation) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    void a(Canvas canvas, RecyclerView parent) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            divider.setBounds(child.getLeft(), child.getBottom() - divider.getIntrinsicHeight(), child.getRight(), child.getBottom());
            divider.draw(canvas);
        }
    }
}
