// Stand-in for the event-upload library's event store: only what this app's code uses.
package storage;

public interface EventStorage {
    /** Drops what the store no longer needs. */
    void cleanUp();
}
