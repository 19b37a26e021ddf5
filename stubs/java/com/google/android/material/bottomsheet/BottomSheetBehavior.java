// Stand-in for Material's BottomSheetBehavior: only what this app's code uses.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    /** The state the sheet last settled to. */
    public int state = STATE_COLLAPSED;
    /** How much of the sheet shows when collapsed. */
    public int peekHeight;

    /** Moves the sheet straight to the top edge of the given state (no animation). */
    public void startSettling(View child, int state, boolean isReleasingView) {
        int parentHeight = child.getParent() instanceof View ? ((View) child.getParent()).getHeight() : 0;
        int top;
        switch (state) {
            case STATE_EXPANDED:
                top = 0;
                break;
            case STATE_HALF_EXPANDED:
                top = parentHeight / 2;
                break;
            case STATE_HIDDEN:
                top = parentHeight;
                break;
            default:
                top = parentHeight - peekHeight;
                break;
        }
        child.offsetTopAndBottom(top - child.getTop());
        this.state = state;
    }
}
