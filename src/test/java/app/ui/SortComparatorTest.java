package app.ui;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import recycler.PrefetchTask;
import util.RankedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SortComparatorTest {
    static void ordered(int kind, Object... xs) {
        for (int i = 0; i < xs.length; i++) {
            for (int j = 0; j < xs.length; j++) {
                assertEquals(i + " vs " + j, Integer.signum(i - j), Integer.signum(new SortComparator(kind).compare(xs[i], xs[j])));
            }
        }
    }

    static View view(int top, float z) {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setTop(top);
        v.setTranslationZ(z);
        return v;
    }

    static PrefetchTask task(boolean view, boolean immediate, int velocity, int distance) {
        PrefetchTask t = new PrefetchTask();
        t.view = view ? new RecyclerView(RuntimeEnvironment.getApplication()) : null;
        t.immediate = immediate;
        t.viewVelocity = velocity;
        t.distanceToItem = distance;
        return t;
    }

    static RankedItem rank(int rank) {
        RankedItem r = new RankedItem();
        r.rank = rank;
        return r;
    }

    // With a view first, then immediate, then higher velocity, then smaller distance.
    @Test
    public void prefetchTasks() {
        ordered(1, task(true, true, 0, 9), task(true, false, 5, 9), task(true, false, 1, 2),
                task(true, false, 1, 7), task(false, true, 0, 0), task(false, false, 9, 0));
    }

    @Test
    public void viewsByTop() {
        ordered(2, view(-3, 9), view(4, 0), view(20, 5));
    }

    @Test
    public void itemsByRank() {
        ordered(3, rank(-4), rank(1), rank(6));
    }

    @Test
    public void viewsByZDescending() {
        ordered(4, view(0, 7.5f), view(0, 0.5f), view(9, -2));
    }
}
