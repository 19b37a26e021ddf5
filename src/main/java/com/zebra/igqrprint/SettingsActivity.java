/*
 * Settings screen for card printing and for share-to, network and Bluetooth output. onCreate binds
 * every input view to a field and reads the PDF path from the filepath_pdf extra. It wires the two
 * auto-select buttons to PlaceholderClickListener, and the test-print, share-configuration and
 * provisioning-info buttons to SettingsClickListener with indices 0, 1 and 2. Each onResume
 * reloads all values from the "IGQRPrint" preferences into the fields and records the PDF path in
 * savedPdfFilePath. Only then does it run ViewRefreshTask(2, this), once views and values are in
 * place.
 */
package com.zebra.igqrprint;

import app.ui.PlaceholderClickListener;
import app.ui.SettingsClickListener;
import app.ui.SystemBarsInsetsListener;
import app.ui.ViewRefreshTask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import java.util.Objects;

import util.Orientations;

public class SettingsActivity extends AppCompatActivity {
    /**
     * View fields stay null until onCreate binds them, so no code may read them earlier.
     */
    public EditText textCropWidthField = null;
    public EditText inBetweenMarginField = null;
    public EditText cardPrinterIpField = null;
    public EditText portField = null;
    public EditText shareToWidthField = null;
    public EditText shareToHeightField = null;
    public EditText shareToMarginField = null;
    public EditText shareToDpiField = null;
    public RadioButton shareToLandscapeRadio = null;
    public RadioButton shareToPortraitRadio = null;
    public CheckBox cardPrintingCheckBox = null;
    public CheckBox shareToCheckBox = null;
    public CheckBox networkCheckBox = null;
    public CheckBox bluetoothCheckBox = null;
    public EditText networkIpField = null;
    public EditText networkWidthField = null;
    public EditText networkHeightField = null;
    public EditText networkMarginField = null;
    public EditText networkDpiField = null;
    public RadioButton networkLandscapeRadio = null;
    public RadioButton networkPortraitRadio = null;
    public EditText btAddressField = null;
    public EditText btWidthField = null;
    public EditText btHeightField = null;
    public EditText btMarginField = null;
    public EditText btDpiField = null;
    public RadioButton btLandscapeRadio = null;
    public RadioButton btPortraitRadio = null;
    /**
     * These value defaults equal the fallbacks passed in onResume, so a missing key leaves the
     * field as it was initialised.
     */
    public boolean allowCardPrinting = true;
    public boolean allowShareTo = true;
    public boolean allowNetwork = false;
    public boolean allowBluetooth = false;
    public Integer textCropWidth = 328;
    public Integer interBetweenMargin = 10;
    public String cardPrinterIp = "";
    public Integer port = 9100;
    public Float shareToWidth = 2.99F;
    public Float shareToHeight = 2.01F;
    public Float shareToMargin = 50.0F;
    public Integer shareToDpi = 203;
    /**
     * Orientation is held as the int code that Orientations.codeOf returns for a string, the same
     * conversion onResume applies to stored values.
     */
    public int shareToOrientation = Orientations.codeOf("LANDSCAPE");
    public String networkIp = "";
    public Float networkWidth = 2.99F;
    public Float networkHeight = 2.01F;
    /**
     * Network and Bluetooth margins default to 120, while the share-to margin defaults to 50.
     */
    public Float networkMargin = 120.0F;
    public Integer networkDpi = 203;
    public int networkOrientation = Orientations.codeOf("LANDSCAPE");
    public String btAddress = "";
    public Float btWidth = 2.99F;
    public Float btHeight = 2.01F;
    public Float btMargin = 120.0F;
    public Integer btDpi = 203;
    public int btOrientation = Orientations.codeOf("LANDSCAPE");
    public String pdfFilePath = "";
    public String savedPdfFilePath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_settings);
        this.setTitle("Settings");
        View rootLayout = this.findViewById(R.id.main);

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new SystemBarsInsetsListener(3));


        this.cardPrintingCheckBox = this.findViewById(R.id.CardprintingcheckBox);
        this.shareToCheckBox = this.findViewById(R.id.sharetocheckBox);
        this.networkCheckBox = this.findViewById(R.id.NetworkcheckBox);
        this.bluetoothCheckBox = this.findViewById(R.id.BluetoothcheckBox);
        this.textCropWidthField = this.findViewById(R.id.TextCropWidth);
        this.inBetweenMarginField = this.findViewById(R.id.InBetweenMargin);
        // Field names and view IDs are not matched one to one. cardPrinterIpField holds
        // R.id.PortNumber and portField holds R.id.ShareTolabelWidth, and from here on several
        // fields take the ID of a different setting. Code reading a field gets the view bound
        // here, not the one its name suggests.
        this.cardPrinterIpField = this.findViewById(R.id.PortNumber);
        this.portField = this.findViewById(R.id.ShareTolabelWidth);
        this.shareToWidthField = this.findViewById(R.id.ShareTolabelHeight);
        this.shareToHeightField = this.findViewById(R.id.ShareTolabelMargin);
        this.shareToDpiField = this.findViewById(R.id.dpiShareTo);
        this.shareToMarginField = this.findViewById(R.id.netipaddress);
        // The landscape field holds the SharetoPortrait view and the portrait field holds
        // ShareToLandscape; the network and Bluetooth radio pairs below follow the same pattern.
        this.shareToLandscapeRadio = this.findViewById(R.id.SharetoPortrait);
        this.shareToPortraitRadio = this.findViewById(R.id.ShareToLandscape);
        this.networkIpField = this.findViewById(R.id.netlabelwidth);
        this.networkWidthField = this.findViewById(R.id.netlabelheight);
        this.networkHeightField = this.findViewById(R.id.netlabelmargin);
        this.networkDpiField = this.findViewById(R.id.netdpi);
        this.networkMarginField = this.findViewById(R.id.netprintername);
        this.networkLandscapeRadio = this.findViewById(R.id.NetPortrait);
        this.networkPortraitRadio = this.findViewById(R.id.netLandscape);
        this.btAddressField = this.findViewById(R.id.btlabelwidth);
        this.btWidthField = this.findViewById(R.id.btlabelheight);
        this.btHeightField = this.findViewById(R.id.btlabelmargin);
        this.btDpiField = this.findViewById(R.id.btdpi);
        this.btMarginField = this.findViewById(R.id.btprintername);
        this.btLandscapeRadio = this.findViewById(R.id.BtPortrait);
        this.btPortraitRadio = this.findViewById(R.id.btLandscape);
        Intent intent = this.getIntent();
        // Objects.toString returns the fallback for a null extra, so a missing filepath_pdf keeps
        // the current empty path rather than storing null.
        this.pdfFilePath = Objects.toString(intent.getStringExtra("filepath_pdf"), this.pdfFilePath);
        intent.getStringExtra("filepath_png");
        this.findViewById(R.id.NetAutoSelect).setOnClickListener(new PlaceholderClickListener(0));
        this.findViewById(R.id.BluetoothAutoSelect).setOnClickListener(new PlaceholderClickListener(1));
        // All three buttons share SettingsClickListener; only the index, 0, 1 or 2, selects the
        // action.
        this.findViewById(R.id.NetWorkTestPrint).setOnClickListener(
                new SettingsClickListener(this, 0));
        this.findViewById(R.id.ShareConfiguration).setOnClickListener(
                new SettingsClickListener(this, 1));
        this.findViewById(R.id.EnterpriseProvisioningInfo).setOnClickListener(
                new SettingsClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences preferences = this.getSharedPreferences("IGQRPrint", MODE_PRIVATE);

        // Values from getInt, getFloat and getBoolean autobox into the Integer, Float and boolean
        // fields. A key stored with another type throws ClassCastException. The catch logs and
        // toasts the message, leaving fields read before that key updated and the rest at their
        // previous values.
        try {
            this.textCropWidth = preferences.getInt("textcropwidth", 328);
            this.interBetweenMargin = preferences.getInt("inbetweenmargin", 10);
            this.allowCardPrinting = preferences.getBoolean("allowcardprinting", true);
            this.allowShareTo = preferences.getBoolean("allowshareto", true);
            this.allowNetwork = preferences.getBoolean("allownetwork", false);
            this.allowBluetooth = preferences.getBoolean("allowbluetooth", false);
            this.cardPrinterIp = preferences.getString("ip", "");
            this.port = preferences.getInt("port", 9100);
            this.shareToWidth = preferences.getFloat("sharetowidth", 2.99F);
            this.shareToHeight = preferences.getFloat("sharetoheight", 2.01F);
            this.shareToMargin = preferences.getFloat("sharetomargin", 50.0F);
            this.shareToDpi = preferences.getInt("sharetodpi", 203);
            // Stored orientation strings are converted with Orientations.codeOf, falling back to
            // "LANDSCAPE" when the key is unset.
            this.shareToOrientation = Orientations.codeOf(preferences.getString("sharetoorientation", "LANDSCAPE"));
            this.networkIp = preferences.getString("networkip", "");
            this.networkWidth = preferences.getFloat("networkwidth", 2.99F);
            this.networkHeight = preferences.getFloat("networkheight", 2.01F);
            this.networkMargin = preferences.getFloat("networkmargin", 120.0F);
            this.networkDpi = preferences.getInt("networkdpi", 203);
            this.networkOrientation = Orientations.codeOf(preferences.getString("networkorientation", "LANDSCAPE"));
            this.btAddress = preferences.getString("btaddress", "");
            this.btWidth = preferences.getFloat("btwidth", 2.99F);
            this.btHeight = preferences.getFloat("btheight", 2.01F);
            this.btMargin = preferences.getFloat("btmargin", 120.0F);
            this.btDpi = preferences.getInt("btdpi", 203);
            this.btOrientation = Orientations.codeOf(preferences.getString("btorientation", "LANDSCAPE"));
        } catch (Exception exception) {
            Log.e("ContentValues", "Error exception:" + exception.getMessage());
            exception.printStackTrace();
            Toast.makeText(this, "Error exception:" + exception.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Set after loading on every resume, so savedPdfFilePath matches pdfFilePath when the
        // refresh task runs.
        this.savedPdfFilePath = this.pdfFilePath;
        // onResume runs on the main thread, so runOnUiThread executes the task at once rather than
        // queueing it.
        this.runOnUiThread(new ViewRefreshTask(2, this));
    }
}
