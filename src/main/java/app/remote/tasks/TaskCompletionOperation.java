/*
 * Completes a task source from a remote call: execute runs removeAndComplete, and any failure
 * there is turned into an exception on the same task source instead of a result. A dead remote
 * object fails the task and is also rethrown, while other remote and runtime errors only fail it.
 */
package app.remote.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import completion.TaskCompletionSource;
import features.Feature;
import errors.StatusException;
import listeners.ListenerKey;

public final class TaskCompletionOperation extends RemoteOperation {
    public final TaskCompletionSource taskSource;

    public TaskCompletionOperation(RemoteClient client, TaskCompletionSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }

    @Override
    public final void execute(CallRequest request) throws DeadObjectException {
        try {
            removeAndComplete(request);
        } catch (DeadObjectException deadEx) {
            // Fail the task before rethrowing so anything waiting on it is released, even though
            // the caller also handles the dead connection.
            failWithStatus(toStatus(deadEx));
            throw deadEx;
        } catch (RemoteException remoteEx) {
            failWithStatus(toStatus(remoteEx));
        } catch (RuntimeException runtimeEx) {
            failWithException(runtimeEx);
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        // Wrapping the status lets the task report failure through the same exception path that
        // failWithException uses.
        taskSource.setException(new StatusException(status));
    }

    @Override
    public final void failWithException(RuntimeException ex) {
        taskSource.setException(ex);
    }

    @Override
    public final void onRelease(ListenerKey<?> listenerKey, boolean liveConnection) {
        // Nothing to do.
    }

    @Override
    public final Feature[] getRequiredFeatures(CallRequest request) {
        return null;
    }

    @Override
    public final boolean accepts(CallRequest request) {
        return false;
    }

    // Drops the registration stored under the null key and completes the task with false.
    public final void removeAndComplete(CallRequest request) throws RemoteException {
        request.listeners.remove(null);
        // A runtime exception thrown here reaches failWithException through execute.
        taskSource.task.setResult(Boolean.FALSE);
    }
}
