// Stand-in for Material Components' Chip: only what this app's code uses.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import chip.ChipAccessibilityHelper;
import chip.ChipCheckedListener;
import chip.ChipDrawable;
import chip.ChipOutlineProvider;

public class Chip extends CheckBox {
    // Bounds given to virtual views that have none.
    public static final Rect EMPTY_BOUNDS = new Rect();
    public ChipDrawable chipDrawable;
    // Close-icon click listener.
    public View.OnClickListener onCloseIconClickListener;
    // The caller's checked listener; ChipCheckedListener forwards to it.
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;
    private CharSequence closeIconContentDescription;

    public Chip(Context context) {
        super(context);
        // The helper installs itself as this view's accessibility delegate.
        new ChipAccessibilityHelper(this, this);
        setOutlineProvider(new ChipOutlineProvider(this));
        super.setOnCheckedChangeListener(new ChipCheckedListener(this));
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.onCheckedChangeListenerInternal = listener;
    }

    // True when the chip shows a close icon.
    public boolean hasCloseIcon() {
        return chipDrawable != null && chipDrawable.closeIconVisible;
    }

    // The close icon's bounds: a square as tall as the chip at its end.
    public static Rect getCloseIconTouchBounds(Chip chip) {
        int w = chip.getWidth();
        int h = chip.getHeight();
        return new Rect(Math.max(0, w - h), 0, w, h);
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    public void setCloseIconContentDescription(CharSequence description) {
        this.closeIconContentDescription = description;
    }
}
