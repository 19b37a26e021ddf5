package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import scheduling.EventUploader;
import scheduling.UploadScheduler;
import storage.SqliteEventStorage;
import transport.DeliveryTarget;

@RunWith(RobolectricTestRunner.class)
public class PrintRetryTaskTest {
    final Context context = RuntimeEnvironment.getApplication();
    final SqliteEventStorage store = new SqliteEventStorage();
    final EventUploader uploader = new EventUploader(context, store, store, new UploadScheduler());
    int done;

    String run() {
        new PrintRetryTask(uploader, new DeliveryTarget("x"), 3, () -> done++).run();
        StringBuilder s = new StringBuilder(uploader.delivered + "" + uploader.deliveredAttempts);
        uploader.scheduler.scheduled.forEach(a -> s.append(a.target.name).append(a.attempt).append(a.force));
        return s + " " + done;
    }

    // On the (default) connected network, (item, attempt) is delivered (item, attempt) after the store's clean-up.
    @Test
    public void connectedNetworkDelivers() {
        assertEquals("[DeliveryTarget(x)][3] 1", run());
        assertEquals(1, store.cleanUps);
    }

    // No or a disconnected network defers the same attempt; a failing guard schedules attempt + 1.
    @Test
    public void offlineDefersAndGuardFailureReschedules() {
        ShadowConnectivityManager network = shadowOf(context.getSystemService(ConnectivityManager.class));
        network.setActiveNetworkInfo(null);
        run();
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, 1, 0, true, State.DISCONNECTED));
        assertEquals("[][]x3falsex3false 2", run());
        store.closed = true;
        assertEquals("[][]x3falsex3falsex4false 3", run());
    }
}
