/*
 * Detects single taps on RecyclerView children and forwards the tapped view, with the int that
 * recyclerView.f returns for it, to a ClickListener. Method a feeds each intercepted event to a
 * GestureDetector and always returns false, so the RecyclerView keeps handling its own touches and
 * scrolling.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    GestureDetector gestureDetector;
    private ClickListener listener;

    public RecyclerTouchListener(Context context, ClickListener listener) {
        this.listener = listener;
        // Only onSingleTapUp is overridden to return true, so onTouchEvent is true for the up
        // event that ends a single tap; downs, moves and flings fall back to the defaults.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    // Reports a tap on a child to the listener without consuming the event
    @Override
    public boolean a(RecyclerView recyclerView, MotionEvent e) {

        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

        // The null checks run first, so the detector only sees events that land on a child while a
        // listener is set.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e))
            listener.onItemClick(child, recyclerView.f(child));

        return false;
    }

    @Override
    public void b(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * The position argument carries the value that a computes for the tapped child.
     */
    public interface ClickListener {
        void onItemClick(View v, int position);
    }

}
