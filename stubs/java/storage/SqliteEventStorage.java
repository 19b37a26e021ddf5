// Stand-in for the event-upload library's SQLite event store: only what this app's code uses.
package storage;

import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

import sync.CriticalSectionGuard;
import sync.GuardException;

/** An event store that is also the guard its tasks run under (a lock). */
public class SqliteEventStorage implements EventStorage, CriticalSectionGuard {
    private final ReentrantLock lock = new ReentrantLock();
    /** A closed store runs no task: runGuarded throws. */
    public volatile boolean closed;
    /** How many times cleanUp() has run. */
    public int cleanUps;

    @Override
    public void cleanUp() {
        cleanUps++;
    }

    @Override
    public <T> T runGuarded(Callable<T> task) throws GuardException {
        lock.lock();
        try {
            if (closed) {
                throw new GuardException("store is closed", null);
            }
            return task.call();
        } catch (GuardException e) {
            throw e;
        } catch (Exception e) {
            throw new GuardException("guarded task failed", e);
        } finally {
            lock.unlock();
        }
    }
}
