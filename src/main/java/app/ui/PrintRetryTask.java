/*
 * Holds two unrelated Runnables chosen by kind. Kind 0 animates the preview while printing: it
 * appends zero to five dots to the title and the print button text, and re-posts itself every 500
 * ms while the activity's previewHandler is set. Kind 1 tries to deliver an upload item. It runs a
 * guarded store step, delivers at once when a network is connected, and otherwise records a
 * deferred retry inside the guard. A guard failure reschedules with the attempt raised by one, and
 * the completion callback runs in a finally block.
 */
package app.ui;

import actions.DeferredAction;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.Button;

import callables.CallableTask;

import com.zebra.igqrprint.PreviewActivity;
import com.zebra.igqrprint.R;

import scheduling.EventUploader;
import scheduling.UploadScheduler;

import storage.EventStorage;
import storage.SqliteEventStorage;

import sync.CriticalSectionGuard;
import sync.GuardException;

import transport.DeliveryTarget;

public final class PrintRetryTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object callback;
    /**
     * Mutable because kind 0 uses it as the dot counter, cycling 0 to 5; kind 1 reads it as the
     * delivery attempt number.
     */
    public int attempt;

    public PrintRetryTask(EventUploader first, DeliveryTarget second, int attempt, Runnable callback) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.attempt = attempt;
        this.callback = callback;
    }

    public PrintRetryTask(PreviewActivity activity, String title, String buttonText) {
        this.kind = 0;
        this.first = title;
        this.second = buttonText;
        this.callback = activity;
        this.attempt = 0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StringBuilder titleBuilder = new StringBuilder((String) this.first);
                StringBuilder buttonBuilder = new StringBuilder((String) this.second);
                for (int i = 0; i < this.attempt; i++) {
                    titleBuilder.append(".");
                    buttonBuilder.append(".");
                }
                String title = titleBuilder.toString();
                PreviewActivity activity = (PreviewActivity) this.callback;
                activity.setTitle(title);
                ((Button) activity.findViewById(R.id.PrintButton)).setText(buttonBuilder.toString());
                // Modulo 6 keeps the dots between zero and five: after a run that shows 5 dots,
                // the next shows none.
                this.attempt = (this.attempt + 1) % 6;
                Handler handler = activity.previewHandler;
                if (handler != null) {
                    handler.postDelayed(this, 500L);
                    return;
                }
                return;
            default:
                EventUploader uploader = (EventUploader) this.first;
                DeliveryTarget item = (DeliveryTarget) this.second;
                int attempt = this.attempt;
                Runnable done = (Runnable) this.callback;
                try {
                    CriticalSectionGuard guard = uploader.guard;
                    EventStorage store = uploader.eventStore;
                    // The guarded store step runs first, so a GuardException here skips delivery
                    // and goes straight to rescheduling.
                    CallableTask task = new CallableTask(24, store);
                    ((SqliteEventStorage) guard).runGuarded(task);
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    // A null NetworkInfo means there is no active network and is treated like a
                    // disconnected one.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.deliver(item, attempt);
                        return;
                    }
                    CriticalSectionGuard retryGuard = uploader.guard;
                    // Without a connection the item is not dropped: a DeferredAction with the same
                    // attempt count runs inside the guard.
                    DeferredAction retry = new DeferredAction(uploader, attempt, item);
                    ((SqliteEventStorage) retryGuard).runGuarded(retry);
                } catch (GuardException ex) {
                    UploadScheduler scheduler = uploader.scheduler;
                    // Only a GuardException reschedules; for example a failure on attempt 2
                    // schedules attempt 3, while other exceptions propagate after done runs.
                    attempt++;
                    scheduler.schedule(item, attempt, false);
                } finally {
                    done.run();
                }
                return;
        }
    }
}
