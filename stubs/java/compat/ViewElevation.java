// Stand-in for AndroidX ViewCompat's elevation helper: only what this app's code uses.
package compat;

import android.view.View;

public final class ViewElevation {
    private ViewElevation() {
    }

    public static float getZ(View view) {
        return view.getZ();
    }
}
