// Stand-in for the RecyclerView library's linear layout manager: the list lays its rows top to bottom.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
