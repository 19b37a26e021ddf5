// Stand-in for AppCompat's Toolbar: only what this app's code uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

import widget.ExpandedMenuPresenter;

public class Toolbar extends ViewGroup {
    /** Holds the item whose action view is expanded, if any. */
    public ExpandedMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
