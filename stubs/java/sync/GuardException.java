// Stand-in for the event-upload library's guard failure: only what this app's code uses.
package sync;

/** Thrown when a task cannot be run under a guard. */
public class GuardException extends Exception {
    public GuardException(String message, Throwable cause) {
        super(message, cause);
    }
}
