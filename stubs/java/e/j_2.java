// Stand-in for AndroidX AppCompat's activity base: only what this app's code uses.
package e;

public class j_2 extends androidx.activity.n_2 {
}
