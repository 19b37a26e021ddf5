package chip;

import support.FontCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import textdrawable.TextMeasureHelper;
import textdrawable.TextSizeDelegate;

public final class ChipFontCallback extends FontCallback {
    // kind 0: target is a Chip; otherwise a TextMeasureHelper
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignore(int reason) {}

    @Override
    public final void onFontFailed(int reason) {
        // A failed load leaves a Chip untouched. For a text helper the width is marked stale and
        // the drawable is resized, so the text is measured again.
        switch(this.kind) {
            case 0: {
                break;
            }
            default: {
                TextMeasureHelper helper = (TextMeasureHelper)this.target;
                helper.textWidthDirty = true;
                TextSizeDelegate delegate = helper.delegate.get();
                // Once the delegate is gone, only the dirty flag is set.
                if(delegate != null) {
                    // The delegate must be a ChipDrawable; any other type throws
                    // ClassCastException.
                    ChipDrawable drawable = (ChipDrawable)delegate;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                }
            }
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean sync) {
        switch(this.kind) {
            case 0: {
                Chip chip = (Chip)this.target;
                ChipDrawable drawable = chip.chipDrawable;
                // Setting the text again makes the chip re-measure with the new typeface. The
                // drawable's text is used when the drawable draws its own.
                chip.setText((drawable.shouldDrawText ? drawable.text : chip.getText()));
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default: {
                // Only asynchronous loads resize and redraw here. Synchronous loads change
                // nothing.
                if(!sync) {
                    TextMeasureHelper helper = (TextMeasureHelper)this.target;
                    helper.textWidthDirty = true;
                    TextSizeDelegate delegate = helper.delegate.get();
                    if(delegate != null) {
                        ChipDrawable drawable = (ChipDrawable)delegate;
                        drawable.onSizeChange();
                        drawable.invalidateSelf();
                    }
                }
                return;
            }
        }
    }
}
