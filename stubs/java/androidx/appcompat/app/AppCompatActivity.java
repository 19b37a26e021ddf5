// Stand-in for AndroidX AppCompat's activity base: only what this app's code uses.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.activity.ComponentActivity {
}
