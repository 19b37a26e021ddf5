// Stand-in for AndroidX's edge-to-edge helper.
package androidx.activity;

import android.app.Activity;

public final class p_2 {
    /**
     * The window keeps fitting the system bars, so each screen's content stays below the action
     * bar.
     */
    public static void a(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(true);
    }
}
