package app.ui;

import android.widget.RadioButton;

import com.zebra.igqrprint.PreviewActivity;
import com.zebra.igqrprint.R;
import com.zebra.igqrprint.SettingsActivity;

import util.Orientations;

/**
 * Runs on the UI thread. Kind 1 gives the preview's title and print button their normal text
 * after printing. Kind 2 shows the settings that SettingsActivity.onResume loaded.
 */
public final class ViewRefreshTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ViewRefreshTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            PreviewActivity preview = (PreviewActivity) this.owner;
            preview.setTitle(R.string.app_name);
            preview.updateButtonText();
            return;
        }
        // Each value goes into the view that SettingsClickListener reads it from.
        SettingsActivity s = (SettingsActivity) this.owner;
        s.cardPrintingCheckBox.setChecked(s.allowCardPrinting);
        s.shareToCheckBox.setChecked(s.allowShareTo);
        s.networkCheckBox.setChecked(s.allowNetwork);
        s.bluetoothCheckBox.setChecked(s.allowBluetooth);
        s.textCropWidthField.setText(String.valueOf(s.textCropWidth));
        s.inBetweenMarginField.setText(String.valueOf(s.interBetweenMargin));
        s.portField.setText(s.printerLabel);
        s.shareToWidthField.setText(String.valueOf(s.port));
        s.shareToHeightField.setText(String.valueOf(s.shareToWidth));
        s.shareToMarginField.setText(String.valueOf(s.shareToHeight));
        s.networkIpField.setText(String.valueOf(s.shareToMargin));
        s.shareToDpiField.setText(String.valueOf(s.shareToDpi));
        check(s.shareToOrientation, s.shareToLandscapeRadio, s.shareToPortraitRadio);
        s.networkWidthField.setText(s.networkIp);
        s.networkHeightField.setText(String.valueOf(s.networkWidth));
        s.networkMarginField.setText(String.valueOf(s.networkHeight));
        s.btAddressField.setText(String.valueOf(s.networkMargin));
        s.networkDpiField.setText(String.valueOf(s.networkDpi));
        check(s.networkOrientation, s.networkLandscapeRadio, s.networkPortraitRadio);
        s.btWidthField.setText(s.btAddress);
        s.btHeightField.setText(String.valueOf(s.btWidth));
        s.btMarginField.setText(String.valueOf(s.btHeight));
        s.btNameField.setText(String.valueOf(s.btMargin));
        s.btDpiField.setText(String.valueOf(s.btDpi));
        check(s.btOrientation, s.btLandscapeRadio, s.btPortraitRadio);
    }

    /**
     * The "Landscape" radio fields hold the buttons that save PORTRAIT, so a PORTRAIT code checks
     * that one.
     */
    private static void check(int orientation, RadioButton savesPortrait, RadioButton savesLandscape) {
        (orientation == Orientations.PORTRAIT ? savesPortrait : savesLandscape).setChecked(true);
    }
}
