// Stand-in for the event-upload library's guarded tasks: only what this app's code uses.
package callables;

import java.util.concurrent.Callable;

import storage.EventStorage;

/** A task run under a guard; kind picks what it does with owner. */
public final class CallableTask implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public CallableTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 24:
                // The store's clean-up.
                ((EventStorage) owner).cleanUp();
                return null;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
