// Stand-in for AndroidX's edge-to-edge helper.
package androidx.activity;

public final class EdgeToEdge {
    /**
     * The window keeps fitting the system bars, so each screen's content stays below the action
     * bar.
     */
    public static void enable(ComponentActivity activity) {
        activity.getWindow().setDecorFitsSystemWindows(true);
    }
}
