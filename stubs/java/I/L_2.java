// Stand-in for AndroidX's ViewCompat: only what this app's code uses.
package I;

import android.view.View;

public final class L_2 {
    public static void u(View view, g listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
