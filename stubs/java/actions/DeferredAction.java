// Stand-in for the event-upload library's deferred retry: only what this app's code uses.
package actions;

import java.util.concurrent.Callable;

import scheduling.EventUploader;
import transport.DeliveryTarget;

/** Run under the guard: schedules the target's next attempt for later. */
public final class DeferredAction implements Callable<Object> {
    public final EventUploader uploader;
    public final int attempt;
    public final DeliveryTarget target;

    public DeferredAction(EventUploader uploader, int attempt, DeliveryTarget target) {
        this.uploader = uploader;
        this.attempt = attempt;
        this.target = target;
    }

    @Override
    public Object call() {
        uploader.scheduler.schedule(target, attempt, false);
        return null;
    }
}
