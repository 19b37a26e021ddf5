package app.remote.tasks;

import static org.junit.Assert.*;

import android.os.*;
import completion.TaskCompletionSource;
import errors.StatusException;
import java.lang.reflect.Field;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionOperationTest {
    final TaskCompletionSource source = new TaskCompletionSource();
    final TaskCompletionOperation op = new TaskCompletionOperation(new RemoteClient(), source);

    static <T extends Throwable> void sneaky(Throwable t) throws T { throw (T) t; }

    // Executes a request whose registration removal throws e.
    void failWith(Exception e) throws Exception {
        CallRequest r = new CallRequest();
        Field f = CallRequest.class.getField("listeners");
        f.setAccessible(true);
        f.set(r, new HashMap() { public Object remove(Object k) { sneaky(e); return null; } });
        op.execute(r);
    }

    // Removes the null-key registration and completes the task with false.
    @Test
    public void executeRemovesRegistrationAndCompletesWithFalse() throws Exception {
        CallRequest r = new CallRequest();
        r.listeners.put(null, new RequestKey());
        op.execute(r);
        assertTrue(r.listeners.isEmpty());
        assertEquals(false, source.task.getResult());
    }

    // Remote errors fail the task with status 19; a dead object is also rethrown; runtime errors pass as they are.
    @Test
    public void failuresReachTheTask() throws Exception {
        failWith(new RemoteException("down"));
        assertEquals("19: RemoteException: down", source.task.getException().getMessage());
        Exception boom = new IllegalStateException();
        failWith(boom);
        assertSame(boom, source.task.getException());
        assertThrows(DeadObjectException.class, () -> failWith(new DeadObjectException()));
        assertTrue(source.task.getException() instanceof StatusException);
    }
}
