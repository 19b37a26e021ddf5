// Stand-in for Play services' remote API call base: only what this app's code uses.
package app.remote.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import features.Feature;
import listeners.ListenerKey;

public abstract class RemoteOperation {
    public final int type;

    public RemoteOperation(int type) {
        this.type = type;
    }

    public abstract void execute(CallRequest request) throws DeadObjectException;

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(RuntimeException ex);

    public abstract void onRelease(ListenerKey<?> listenerKey, boolean liveConnection);

    public abstract Feature[] getRequiredFeatures(CallRequest request);

    public abstract boolean accepts(CallRequest request);

    static Status toStatus(RemoteException e) {
        // 19: the status code of a call that failed on the remote side.
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
