// Stand-in for AndroidX Activity's ActivityResultContract.SynchronousResult: only what this app's code uses.
package result;

public class ImmediateResult {
    public final Object value;

    public ImmediateResult(Object value) {
        this.value = value;
    }
}
