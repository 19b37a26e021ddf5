/*
 * Packs four small tasks into one Runnable, picked by kind, and reuses the target, owner and count
 * fields differently for each. Kind 0 runs on a worker thread: it opens a TCP connection to a card
 * printer, sends the preview's label image, and reports the outcome through endJob. Kind 1 adds
 * trailing dots to the print button and re-posts itself every 500 ms. Kind 2 starts a bottom sheet
 * settling, and any other kind applies a typeface and style to a text view.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import callback.TaskCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zebra.igqrprint.PreviewActivity;
import com.zebra.igqrprint.R;

import connection.PrinterConnection;
import comm.TcpPrinterConnection;

import java.io.InputStream;

import printer.CardPrinterFactory;

import printing.PrintJob;

import tasks.ActionTask;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Not final because kind 1 advances it on each run; for kind 0 it holds the port and for kind
     * 3 the typeface style.
     */
    public int count;
    public final Object owner;

    /**
     * General constructor used for kinds 0 and 2, where the meaning of owner, target and count
     * depends on the kind.
     */
    public MultiTaskRunnable(int count, int kind, Object owner, Object target) {
        this.kind = kind;
        this.target = target;
        this.count = count;
        this.owner = owner;
    }

    public MultiTaskRunnable(TextView target, Typeface owner, int count) {
        this.kind = 3;
        this.target = target;
        this.owner = owner;
        this.count = count;
    }

    public MultiTaskRunnable(PreviewActivity owner, String target) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
        this.count = 0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PrintJob job = (PrintJob) this.owner;
                try {
                    PrinterConnection connection = new TcpPrinterConnection((String) this.target, this.count);
                    // The connection is stored on the job before it is opened, so the job already
                    // holds it when close runs in finally, whether printing succeeded or threw.
                    job.connection = connection;
                    connection.open();
                    // The card gets the label PNG that the preview wrote, the image Share To sends.
                    TaskCallback done = (TaskCallback) job.listener;
                    PreviewActivity printing = (PreviewActivity) done.owner;
                    try (InputStream label = printing.getContentResolver().openInputStream(printing.shareUri)) {
                        // readAllBytes loads the whole image into memory before it goes to the
                        // printer; any failure here, including a null stream, is reported through
                        // the catch below.
                        CardPrinterFactory.getInstance((TcpPrinterConnection) job.connection).print(label.readAllBytes());
                    }
                    endJob(done, "Printed on Card Printer");
                } catch (Exception e) {
                    // With no listener the error is dropped.
                    TaskCallback callback = (TaskCallback) job.listener;
                    if (callback != null) {
                        endJob(callback, e.getMessage());
                    }
                } finally {
                    job.close();
                }
                return;
            case 1:
                // With count cycling 0 to 5, the button shows the label followed by zero to five
                // dots; for example count 3 gives three dots, and the next run uses 4.
                StringBuilder sb = new StringBuilder((String) this.target);
                for (int i = 0; i < this.count; i++) {
                    sb.append(".");
                }
                PreviewActivity previewActivity = (PreviewActivity) this.owner;
                ((Button) previewActivity.findViewById(R.id.PrintButton)).setText(sb.toString());
                this.count = (this.count + 1) % 6;
                Handler handler = previewActivity.timerHandler;
                // Re-posting stops once timerHandler is null, which ends the loop.
                if (handler != null) {
                    handler.postDelayed(this, 500L);
                    return;
                }
                return;
            case 2:
                ((BottomSheetBehavior) this.owner).startSettling((View) this.target, this.count, false);
                return;
            default:
                ((TextView) this.target).setTypeface((Typeface) this.owner, this.count);
                return;
        }
    }

    /**
     * Ends a print job on its preview: pendingRefresh is cleared so the button can start a new
     * job. The animations are stopped and the result shown through runOnUiThread, because this
     * code runs off the UI thread and an animation running there could otherwise re-post itself
     * after removal.
     */
    private static void endJob(TaskCallback callback, String message) {
        PreviewActivity activity = (PreviewActivity) callback.owner;
        activity.pendingRefresh = false;
        activity.runOnUiThread(() -> PreviewActivity.cancelPendingTasks(activity));
        activity.runOnUiThread(new ActionTask(callback, message, 8, false));
    }
}
