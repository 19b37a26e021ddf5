/*
 * Provides five orderings in one Comparator, chosen by kind. Kind 0 sorts files newest first by
 * modification time, and kind 1 orders prefetch tasks. Kind 2 sorts views top to bottom, kind 3
 * sorts ranked items by ascending rank, and any other kind sorts views by descending Z.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import compat.ViewElevation;

import java.io.File;
import java.util.Comparator;

import recycler.PrefetchTask;

import util.RankedItem;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int diff;
        int result = 0;
        switch (this.kind) {
            case 0: {
                File file = (File) left;
                // The arguments are swapped inside Long.compare to give descending order; for
                // example, times 200 and 100 put the 200 file first.
                return Long.compare(((File) right).lastModified(), file.lastModified());
            }
            case 1: {
                PrefetchTask leftItem = (PrefetchTask) left;
                PrefetchTask rightItem = (PrefetchTask) right;
                RecyclerView leftView = leftItem.view;
                // Tasks with a view come before tasks without one. Next, immediate tasks come
                // first, then higher viewVelocity, then smaller distanceToItem. For example, left
                // velocity 5 and right velocity 3 give 3 - 5 = -2, so the faster left task sorts
                // first.
                if ((leftView == null) != (rightItem.view == null)) {
                    if (leftView == null) {
                        return 1;
                    }
                } else if (leftItem.immediate != rightItem.immediate) {
                    return leftItem.immediate ? -1 : 1;
                } else {
                    diff = rightItem.viewVelocity - leftItem.viewVelocity;
                    if (diff == 0 && (diff = leftItem.distanceToItem - rightItem.distanceToItem) == 0) {
                        return 0;
                    }
                    return diff;
                }
                return -1;
            }
            case 2: {
                View leftView = (View) left;
                View rightView = (View) right;
                // The result is negative when the left view sits higher on screen, so views order
                // top to bottom.
                return leftView.getTop() - rightView.getTop();
            }
            case 3: {
                RankedItem leftItem = (RankedItem) left;
                RankedItem rightItem = (RankedItem) right;
                return leftItem.rank - rightItem.rank;
            }
            default: {
                View leftView = (View) left;
                View rightView = (View) right;
                float leftZ = ViewElevation.getZ(leftView);
                float rightZ = ViewElevation.getZ(rightView);
                // Explicit comparisons keep the result at -1, 0 or 1 for float Z values: the
                // higher Z sorts first and equal Z returns 0.
                if (leftZ > rightZ) {
                    result = -1;
                } else if (leftZ < rightZ) {
                    result = 1;
                }
                return result;
            }
        }
    }
}
