// Stand-in for the event-upload library's uploader: only what this app's code uses.
package scheduling;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import storage.EventStorage;
import sync.CriticalSectionGuard;
import transport.DeliveryTarget;

public class EventUploader {
    public final Context context;
    public final CriticalSectionGuard guard;
    public final EventStorage eventStore;
    public final UploadScheduler scheduler;
    /** What deliver() was given, in order: targets and their attempt numbers. */
    public final List<DeliveryTarget> delivered = new ArrayList<>();
    public final List<Integer> deliveredAttempts = new ArrayList<>();

    public EventUploader(Context context, CriticalSectionGuard guard, EventStorage eventStore,
            UploadScheduler scheduler) {
        this.context = context;
        this.guard = guard;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    public synchronized void deliver(DeliveryTarget target, int attempt) {
        delivered.add(target);
        deliveredAttempts.add(attempt);
    }
}
