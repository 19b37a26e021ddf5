/*
 * Dispatches a view click to one of several owners, chosen by a kind number passed in with the
 * owner. The owner is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException on the first click. Kind 0 calls populateProfiles on the main activity, and
 * kind 1 starts either a share or a card print from the preview. Kind 2 toggles a calendar
 * selector, kind 3 posts a dialog message, kind 4 finishes a contextual mode, and any other kind
 * collapses a toolbar's expanded action view.
 */
package app.ui;

import actionmode.ContextualMode;

import alert.DialogController;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import callback.TaskCallback;

import com.google.android.material.datepicker.MaterialCalendar;
import com.zebra.igqrprint.MainActivity;
import com.zebra.igqrprint.PreviewActivity;
import com.zebra.igqrprint.R;

import menu.ToolbarMenuItem;

import printing.PrintJob;

import util.Ordinals;

import widget.ExpandedMenuPresenter;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.populateProfiles();
                return;
            case 1:
                PreviewActivity previewActivity = (PreviewActivity) obj;
                // pendingRefresh blocks a second job while one is running. The print worker
                // clears it when the job ends, and onResume clears it after a share.
                if (!previewActivity.pendingRefresh) {
                    previewActivity.pendingRefresh = true;
                    // The ordinal of printMode picks the action: 0 starts a card print, 1 opens
                    // the share chooser, and any other value only sets the flag above.
                    int mode = Ordinals.ordinalOf(previewActivity.printMode);
                    if (mode != 0) {
                        if (mode == 1) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("image/png");
                            intent.putExtra(Intent.EXTRA_STREAM, previewActivity.shareUri);
                            // The grant lets the receiving app read shareUri.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            previewActivity.startActivity(Intent.createChooser(intent, "Share Image"));
                        }
                    } else {
                        String progressText = previewActivity.getString(R.string.label_saving_print);
                        String buttonText = previewActivity.getString(R.string.label_saving_print);
                        (previewActivity.previewHandler = new Handler(Looper.getMainLooper()))
                                .post(previewActivity.previewRunnable = new PrintRetryTask(previewActivity, progressText, buttonText));
                        Handler handler = previewActivity.timerHandler = new Handler(Looper.getMainLooper());
                        previewActivity.runawayTimerTask = new MultiTaskRunnable(previewActivity, progressText);
                        handler.post(previewActivity.runawayTimerTask);
                        Toast.makeText(previewActivity, "Printing on Card Printer", Toast.LENGTH_SHORT).show();
                        PrintJob job = previewActivity.activeSession;
                        String address = previewActivity.cardPrinterIp;
                        int port = previewActivity.port;
                        // The callback is attached to the job before the worker starts, because
                        // the worker reads job.listener to find the preview when the job finishes
                        // or fails.
                        TaskCallback callback = new TaskCallback(10, previewActivity);
                        job.listener = callback;
                        // Connection and printing run on a new thread using MultiTaskRunnable kind
                        // 0, which keeps network I/O off the main thread; the port goes in the
                        // count slot and the address as the target.
                        new Thread(new MultiTaskRunnable(port, 0, job, address)).start();
                    }
                } else {
                    Toast.makeText(previewActivity, "Already processing something.", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                MaterialCalendar calendar = (MaterialCalendar) obj;
                // Selector values 1 and 2 swap with each other; any other value leaves the
                // calendar unchanged.
                int selector = calendar.calendarSelector;
                if (selector == 2) {
                    calendar.setSelector(1);
                    return;
                } else if (selector == 1) {
                    calendar.setSelector(2);
                    return;
                } else {
                    return;
                }
            case 3:
                DialogController controller = (DialogController) obj;
                // Message code 1 carries the dialog as its obj; the controller's handler gives
                // that code its meaning.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 4:
                ((ContextualMode) obj).finish();
                return;
            default:
                // The view is collapsed only when the toolbar has an expanded presenter with a
                // current item; otherwise the click does nothing.
                ToolbarMenuItem item = null;
                ExpandedMenuPresenter presenter = ((Toolbar) obj).mExpandedMenuPresenter;
                if (presenter != null) {
                    item = presenter.currentExpandedItem;
                }
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
        }
    }
}
