// Stand-in for AndroidX RecyclerView's prefetch task: only what this app's code uses.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** One item a RecyclerView wants prefetched. */
public class PrefetchTask {
    public RecyclerView view;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
}
