package app.ui;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {
    @Test
    public void bottomSheetSettlesToState() {
        BottomSheetBehavior sheet = new BottomSheetBehavior();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        parent.addView(child);
        parent.layout(0, 0, 100, 200);
        new MultiTaskRunnable(BottomSheetBehavior.STATE_HIDDEN, 2, sheet, child).run();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state);
        assertEquals(200, child.getTop());
    }

    @Test
    public void typefaceIsSet() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        new MultiTaskRunnable(view, Typeface.MONOSPACE, Typeface.BOLD).run();
        assertEquals(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), view.getTypeface());
    }
}
