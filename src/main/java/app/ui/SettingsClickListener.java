/*
 * Handles three buttons on the settings screen, picked by kind. Kind 0 validates and saves. It
 * checks the address field of each enabled printer target and stops at the first bad one with a
 * toast. It then copies every field into the activity's fields and into shared preferences under
 * fixed keys, followed by a single commit. Kind 1 closes the screen, and any other kind opens the
 * preview for the saved PDF path with optionmenu set to false.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zebra.igqrprint.PreviewActivity;
import com.zebra.igqrprint.SettingsActivity;

import java.util.regex.Pattern;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity settings;

    public SettingsClickListener(SettingsActivity settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingsActivity settings = this.settings;
                if (settings.cardPrintingCheckBox.isChecked() && !Pattern.compile("^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$").matcher(settings.cardPrinterIpField.getText().toString()).matches()) {
                    Toast.makeText(settings, "Card Printer IP is invalid.", Toast.LENGTH_SHORT).show();
                    return;
                } else if (settings.networkCheckBox.isChecked() && !Pattern.compile("^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$").matcher(settings.networkIpField.getText().toString()).matches()) {
                    Toast.makeText(settings, "Network Printer IP is invalid.", Toast.LENGTH_SHORT).show();
                    return;
                } else if (settings.bluetoothCheckBox.isChecked() && !Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$").matcher(settings.btAddressField.getText().toString()).matches()) {
                    Toast.makeText(settings, "Bluetooth Mac address is invalid.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Nothing is written unless every check above passes; the share-to settings
                    // have no address to check.
                    SharedPreferences.Editor edit = settings.getSharedPreferences("IGQRPrint", settings.MODE_PRIVATE).edit();
                    try {
                        // Each value is stored on the activity, then put into the editor in turn.
                        // If a later parse throws, the activity fields set so far keep their new
                        // values, but the editor's pending changes are never committed.
                        settings.allowCardPrinting = settings.cardPrintingCheckBox.isChecked();
                        edit.putBoolean("allowcardprinting", settings.allowCardPrinting);
                        settings.allowShareTo = settings.shareToCheckBox.isChecked();
                        edit.putBoolean("allowshareto", settings.allowShareTo);
                        settings.allowNetwork = settings.networkCheckBox.isChecked();
                        edit.putBoolean("allownetwork", settings.allowNetwork);
                        settings.allowBluetooth = settings.bluetoothCheckBox.isChecked();
                        edit.putBoolean("allowbluetooth", settings.allowBluetooth);
                        // Integer.parseInt throws NumberFormatException on empty or non-numeric
                        // text, such as an empty crop width field, and the catch below turns that
                        // into an error toast.
                        settings.textCropWidth = Integer.valueOf(Integer.parseInt(settings.textCropWidthField.getText().toString()));
                        edit.putInt("textcropwidth", settings.textCropWidth.intValue());
                        settings.interBetweenMargin = Integer.valueOf(Integer.parseInt(settings.inBetweenMarginField.getText().toString()));
                        edit.putInt("inbetweenmargin", settings.interBetweenMargin.intValue());
                        settings.cardPrinterIp = settings.cardPrinterIpField.getText().toString();
                        edit.putString("ip", settings.cardPrinterIp);
                        settings.port = Integer.valueOf(Integer.parseInt(settings.portField.getText().toString()));
                        edit.putInt("port", settings.port.intValue());
                        // Float.parseFloat accepts forms such as 2, 2.5 or 1e1, but throws on
                        // empty or non-numeric text, which ends the save.
                        settings.shareToWidth = Float.valueOf(Float.parseFloat(settings.shareToWidthField.getText().toString()));
                        edit.putFloat("sharetowidth", settings.shareToWidth.floatValue());
                        settings.shareToHeight = Float.valueOf(Float.parseFloat(settings.shareToHeightField.getText().toString()));
                        edit.putFloat("sharetoheight", settings.shareToHeight.floatValue());
                        settings.shareToMargin = Float.valueOf(Float.parseFloat(settings.shareToMarginField.getText().toString()));
                        edit.putFloat("sharetomargin", settings.shareToMargin.floatValue());
                        settings.shareToDpi = Integer.valueOf(Integer.parseInt(settings.shareToDpiField.getText().toString()));
                        edit.putInt("sharetodpi", settings.shareToDpi.intValue());
                        // Orientation is saved as PORTRAIT when that radio is checked and as
                        // LANDSCAPE otherwise, including when neither radio is checked.
                        if (settings.shareToPortraitRadio.isChecked()) {
                            edit.putString("sharetoorientation", "PORTRAIT");
                        } else {
                            edit.putString("sharetoorientation", "LANDSCAPE");
                        }
                        settings.networkIp = settings.networkIpField.getText().toString();
                        edit.putString("networkip", settings.networkIp);
                        settings.networkWidth = Float.valueOf(Float.parseFloat(settings.networkWidthField.getText().toString()));
                        edit.putFloat("networkwidth", settings.networkWidth.floatValue());
                        settings.networkHeight = Float.valueOf(Float.parseFloat(settings.networkHeightField.getText().toString()));
                        edit.putFloat("networkheight", settings.networkHeight.floatValue());
                        settings.networkMargin = Float.valueOf(Float.parseFloat(settings.networkMarginField.getText().toString()));
                        edit.putFloat("networkmargin", settings.networkMargin.floatValue());
                        settings.networkDpi = Integer.valueOf(Integer.parseInt(settings.networkDpiField.getText().toString()));
                        edit.putInt("networkdpi", settings.networkDpi.intValue());
                        if (settings.networkPortraitRadio.isChecked()) {
                            edit.putString("networkorientation", "PORTRAIT");
                        } else {
                            edit.putString("networkorientation", "LANDSCAPE");
                        }
                        settings.btAddress = settings.btAddressField.getText().toString();
                        edit.putString("btaddress", settings.btAddress);
                        settings.btWidth = Float.valueOf(Float.parseFloat(settings.btWidthField.getText().toString()));
                        edit.putFloat("btwidth", settings.btWidth.floatValue());
                        settings.btHeight = Float.valueOf(Float.parseFloat(settings.btHeightField.getText().toString()));
                        edit.putFloat("btheight", settings.btHeight.floatValue());
                        settings.btMargin = Float.valueOf(Float.parseFloat(settings.btMarginField.getText().toString()));
                        edit.putFloat("btmargin", settings.btMargin.floatValue());
                        settings.btDpi = Integer.valueOf(Integer.parseInt(settings.btDpiField.getText().toString()));
                        edit.putInt("btdpi", settings.btDpi.intValue());
                        if (settings.btPortraitRadio.isChecked()) {
                            edit.putString("btorientation", "PORTRAIT");
                        } else {
                            edit.putString("btorientation", "LANDSCAPE");
                        }
                        // A single commit writes every key at once, and only after every field has
                        // parsed.
                        edit.commit();
                        Toast.makeText(settings, "Settings Saved", Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e) {
                        // Any exception raised while reading or parsing lands here; its message is
                        // logged and shown in a long toast, and no settings are committed.
                        Log.e("ContentValues", "Error exception:" + e.getMessage());
                        e.printStackTrace();
                        Toast.makeText(settings, "Error exception:" + e.getMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            case 1:
                this.settings.finish();
                return;
            default:
                // Opens the preview on the saved PDF path with optionmenu false, and leaves the
                // settings screen open beneath it.
                Intent intent = new Intent(this.settings, PreviewActivity.class);
                intent.putExtra("FILE_NAME", this.settings.savedPdfFilePath);
                intent.putExtra("optionmenu", false);
                this.settings.startActivity(intent);
                return;
        }
    }
}
