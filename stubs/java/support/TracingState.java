// Stand-in for AndroidX Tracing's TraceCompat: only what this app's code uses.
package support;

import android.os.Trace;

public final class TracingState {
    private TracingState() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
