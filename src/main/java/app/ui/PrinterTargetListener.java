/*
 * Reacts to the preview's target switch. It relabels the switch, maps that label to a numeric
 * print mode, and saves the mode's name to shared preferences. When the mode really changes, it
 * also updates the print button, reloads preferences, and starts a background task on the current
 * PDF if that file exists.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Button;
import android.widget.CompoundButton;

import com.zebra.igqrprint.PreviewActivity;
import com.zebra.igqrprint.R;

import common.TargetNames;

import java.io.File;

import tasks.ActionTask;

import util.Ordinals;

public final class PrinterTargetListener implements CompoundButton.OnCheckedChangeListener {
    public final PreviewActivity activity;

    public PrinterTargetListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode;
        PreviewActivity previewActivity = this.activity;
        // The switch only ever shows "Card Printer" or "Share To", so mode ends up as 1 or 2 from
        // this listener. The ZPL labels map to 3 and 4.
        previewActivity.modeSwitch.setText(isChecked ? "Card Printer" : "Share To");
        String targetText = previewActivity.modeSwitch.getText().toString();
        // If commit throws, the failure is logged and the method still goes on to apply the new
        // mode.
        SharedPreferences.Editor edit = previewActivity.getSharedPreferences("IGQRPrint", previewActivity.MODE_PRIVATE).edit();
        if (targetText.equalsIgnoreCase("Card Printer")) {
            mode = 1;
        } else if (targetText.equalsIgnoreCase("Network ZPL Printer")) {
            mode = 3;
        } else {
            mode = targetText.equalsIgnoreCase("Bluetooth ZPL Printer") ? 4 : 2;
        }
        edit.putString("previewtarget", TargetNames.nameOf(mode));
        try {
            edit.commit();
        } catch (Exception e) {
            Log.e("ContentValues", "Error exception:" + e.getMessage());
            e.printStackTrace();
        }
        // Nothing past the save runs when the mode is unchanged, so switching to the current
        // target only rewrites the preference.
        if (previewActivity.printMode != mode) {
            previewActivity.printMode = mode;
            // The button label follows the mode's ordinal: 0 shows the network store text, 1 the
            // share text, and any other ordinal keeps the old label.
            int ordinal = Ordinals.ordinalOf(mode);
            if (ordinal != 0) {
                if (ordinal == 1) {
                    ((Button) previewActivity.findViewById(R.id.PrintButton)).setText(R.string.sharevia);
                }
            } else {
                ((Button) previewActivity.findViewById(R.id.PrintButton)).setText(R.string.storeviaNetwork);
            }
            // Preferences are reloaded before ActionTask kind 6 is started on its own thread with
            // the PDF file.
            previewActivity.loadPreferences();
            File file = new File(previewActivity.pdfFilePath);
            if (file.exists()) {
                new Thread(new ActionTask(previewActivity, file, 6, false)).start();
            }
        }
    }
}
