// Stand-in for the event-upload library's critical-section guard: only what this app's code uses.
package sync;

import java.util.concurrent.Callable;

public interface CriticalSectionGuard {
    /** Runs the task while holding the guard; any failure becomes a GuardException. */
    <T> T runGuarded(Callable<T> task) throws GuardException;
}
