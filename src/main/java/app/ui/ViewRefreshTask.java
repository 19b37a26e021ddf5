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
        SettingsActivity s = (SettingsActivity) this.owner;
        s.cardPrintingCheckBox.setChecked(s.allowCardPrinting);
        s.shareToCheckBox.setChecked(s.allowShareTo);
        s.networkCheckBox.setChecked(s.allowNetwork);
        s.bluetoothCheckBox.setChecked(s.allowBluetooth);
        s.textCropWidthField.setText(String.valueOf(s.textCropWidth));
        s.inBetweenMarginField.setText(String.valueOf(s.interBetweenMargin));
        s.cardPrinterIpField.setText(s.cardPrinterIp);
        s.portField.setText(String.valueOf(s.port));
        s.shareToWidthField.setText(String.valueOf(s.shareToWidth));
        s.shareToHeightField.setText(String.valueOf(s.shareToHeight));
        s.shareToMarginField.setText(String.valueOf(s.shareToMargin));
        s.shareToDpiField.setText(String.valueOf(s.shareToDpi));
        check(s.shareToOrientation, s.shareToPortraitRadio, s.shareToLandscapeRadio);
        s.networkIpField.setText(s.networkIp);
        s.networkWidthField.setText(String.valueOf(s.networkWidth));
        s.networkHeightField.setText(String.valueOf(s.networkHeight));
        s.networkMarginField.setText(String.valueOf(s.networkMargin));
        s.networkDpiField.setText(String.valueOf(s.networkDpi));
        check(s.networkOrientation, s.networkPortraitRadio, s.networkLandscapeRadio);
        s.btAddressField.setText(s.btAddress);
        s.btWidthField.setText(String.valueOf(s.btWidth));
        s.btHeightField.setText(String.valueOf(s.btHeight));
        s.btMarginField.setText(String.valueOf(s.btMargin));
        s.btDpiField.setText(String.valueOf(s.btDpi));
        check(s.btOrientation, s.btPortraitRadio, s.btLandscapeRadio);
    }

    private static void check(int orientation, RadioButton portrait, RadioButton landscape) {
        (orientation == Orientations.PORTRAIT ? portrait : landscape).setChecked(true);
    }
}
