package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import actionmode.ContextualMode;
import alert.DialogController;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.datepicker.MaterialCalendar;
import menu.ToolbarMenuItem;
import widget.ExpandedMenuPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickListenerTest {
    static void click(int kind, Object owner) {
        new ClickListener(kind, owner).onClick(null);
    }

    // Selectors 1 and 2 swap; any other value stays.
    @Test
    public void calendarSelectorToggles() {
        MaterialCalendar calendar = new MaterialCalendar();
        for (int[] c : new int[][] {{1, 2}, {2, 1}, {3, 3}}) {
            calendar.calendarSelector = c[0];
            click(2, calendar);
            assertEquals(c[1], calendar.calendarSelector);
        }
    }

    @Test
    public void dialogIsDismissed() {
        AlertDialog dialog = new AlertDialog.Builder(Robolectric.setupActivity(android.app.Activity.class)).show();
        click(3, new DialogController(dialog));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void contextualModeFinishes() {
        ContextualMode mode = new ContextualMode();
        click(4, mode);
        assertTrue(mode.finished);
    }

    // The expanded item collapses; no presenter or no expanded item is a no-op.
    @Test
    public void toolbarCollapsesExpandedItem() {
        Toolbar toolbar = new Toolbar(org.robolectric.RuntimeEnvironment.getApplication());
        click(5, toolbar);
        toolbar.mExpandedMenuPresenter = new ExpandedMenuPresenter();
        click(5, toolbar);
        ToolbarMenuItem item = toolbar.mExpandedMenuPresenter.currentExpandedItem = new ToolbarMenuItem();
        click(5, toolbar);
        assertTrue(item.collapsed);
    }
}
