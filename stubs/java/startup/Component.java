// Stand-in for AndroidX Startup's Initializer: only what this app's code uses.
package startup;

import android.content.Context;

import java.util.List;

public interface Component {
    Object create(Context context);

    // The component classes to create before this one.
    List dependencies();
}
