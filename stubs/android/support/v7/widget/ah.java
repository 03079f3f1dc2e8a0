// Stand-in for the RecyclerView library's default item animator: here items change without animation.
package android.support.v7.widget;

public class ah {
}
