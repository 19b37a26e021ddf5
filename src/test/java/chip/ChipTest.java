package chip;

import static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK;
import static org.junit.Assert.*;

import android.graphics.*;
import android.view.accessibility.AccessibilityNodeInfo;
import com.google.android.material.chip.Chip;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import textdrawable.TextMeasureHelper;

@RunWith(RobolectricTestRunner.class)
public class ChipTest {
    final Chip chip = new Chip(RuntimeEnvironment.getApplication());
    final ChipDrawable drawable = new ChipDrawable() {
        @Override public void onSizeChange() { resized++; }
    };
    int resized;

    AccessibilityNodeInfo node(int id) {
        return chip.getAccessibilityNodeProvider().createAccessibilityNodeInfo(id);
    }

    // Virtual view 1 only with a visible close icon and a close-icon listener.
    @Test
    public void closeIconIsListedWhenShownAndClickable() {
        chip.chipDrawable = drawable;
        drawable.closeIconVisible = true;
        assertEquals(1, node(-1).getChildCount());
        chip.onCloseIconClickListener = v -> {};
        assertEquals(2, node(-1).getChildCount());
        drawable.closeIconVisible = false;
        assertEquals(1, node(-1).getChildCount());
    }

    // Node 1: formatted or own description, icon bounds, click; other nodes empty.
    @Test
    public void closeIconNodeDescribesTheIcon() {
        chip.setText("Tag");
        chip.layout(0, 0, 100, 40);
        AccessibilityNodeInfo info = node(1);
        assertEquals("Remove Tag", info.getContentDescription());
        Rect r = new Rect();
        info.getBoundsInParent(r);
        assertEquals(new Rect(60, 0, 100, 40), r);
        assertTrue(info.getActionList().contains(ACTION_CLICK));
        chip.setText("");
        assertEquals("Remove", node(1).getContentDescription());
        chip.setCloseIconContentDescription("Drop");
        assertEquals("Drop", node(1).getContentDescription());
        assertEquals("", node(0).getContentDescription());
    }

    // Checked changes go to whichever listener the chip holds now.
    @Test
    public void checkedChangesReachTheCurrentListener() {
        List<Object> seen = new ArrayList<>();
        chip.setOnCheckedChangeListener((b, c) -> seen.add(c));
        chip.setChecked(true);
        chip.setOnCheckedChangeListener((b, c) -> seen.add("b"));
        chip.setChecked(false);
        assertEquals(Arrays.asList(true, "b"), seen);
    }

    // The drawable's outline, or a transparent one without a drawable.
    @Test
    public void outlineComesFromTheDrawable() {
        Outline o = new Outline();
        o.setAlpha(1f);
        chip.getOutlineProvider().getOutline(chip, o);
        assertEquals(0f, o.getAlpha(), 0f);
        chip.chipDrawable = drawable;
        drawable.setBounds(5, 5, 50, 30);
        chip.getOutlineProvider().getOutline(chip, o);
        Rect r = new Rect();
        o.getRect(r);
        assertEquals(drawable.getBounds(), r);
    }

    // Kind 0 sets the chip's text again; others mark the width dirty and resize, not on sync loads.
    @Test
    public void fontCallbackRemeasures() {
        Typeface t = Typeface.DEFAULT;
        chip.setText("Plain");
        chip.chipDrawable = drawable;
        drawable.text = "Drawn";
        ChipFontCallback c = new ChipFontCallback(0, chip);
        c.onFontFailed(1);
        c.onFontLoaded(t, false);
        assertEquals("Plain", chip.getText().toString());
        drawable.shouldDrawText = true;
        c.onFontLoaded(t, false);
        assertEquals("Drawn", chip.getText().toString());
        TextMeasureHelper h = new TextMeasureHelper(drawable);
        c = new ChipFontCallback(1, h);
        c.onFontLoaded(t, true);
        assertFalse(h.textWidthDirty);
        c.onFontLoaded(t, false);
        assertTrue(h.textWidthDirty);
        c.onFontFailed(1);
        assertEquals(2, resized);
        h = new TextMeasureHelper(null);
        new ChipFontCallback(1, h).onFontFailed(1);
        assertTrue(h.textWidthDirty);
    }
}
