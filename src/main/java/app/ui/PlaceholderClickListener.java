/*
 * A click listener whose index 0 and every other index route to two private handlers, both empty,
 * so any click has no effect.
 */
package app.ui;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int index;

    public PlaceholderClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                onPrimaryTap(view);
                return;
            default:
                onSecondaryTap(view);
                return;
        }
    }

    private final void onPrimaryTap(View view) {
        // Empty handler
    }

    private final void onSecondaryTap(View view) {
        // Empty handler
    }
}
