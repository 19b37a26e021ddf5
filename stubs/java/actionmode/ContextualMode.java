// Stand-in for AppCompat's contextual action mode: only what this app's code uses.
package actionmode;

public class ContextualMode {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
