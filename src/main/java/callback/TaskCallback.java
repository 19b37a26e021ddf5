package callback;

/**
 * Carries a background job's result back to its owner; kind 10 is a print job for a
 * PreviewActivity.
 */
public final class TaskCallback {
    public final int kind;
    public final Object owner;

    public TaskCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
