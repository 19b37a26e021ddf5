// Stand-in for AndroidX's component activity: only what this app's code uses.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
