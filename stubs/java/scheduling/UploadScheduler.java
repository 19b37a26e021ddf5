// Stand-in for the event-upload library's upload scheduler: only what this app's code uses.
package scheduling;

import java.util.ArrayList;
import java.util.List;

import transport.DeliveryTarget;

/** Records each scheduled upload attempt in order. */
public class UploadScheduler {
    public static final class Attempt {
        public final DeliveryTarget target;
        public final int attempt;
        public final boolean force;

        Attempt(DeliveryTarget target, int attempt, boolean force) {
            this.target = target;
            this.attempt = attempt;
            this.force = force;
        }
    }

    public final List<Attempt> scheduled = new ArrayList<>();

    public synchronized void schedule(DeliveryTarget target, int attempt, boolean force) {
        scheduled.add(new Attempt(target, attempt, force));
    }
}
