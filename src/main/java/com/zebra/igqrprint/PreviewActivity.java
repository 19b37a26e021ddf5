/*
 * Previews the PDF whose path arrives in the FILE_NAME extra and hands printing or sharing to
 * helper listeners and tasks. onCreate binds the mode switch to PrinterTargetListener and the
 * print button to ClickListener(1, this), and creates the temp_images cache directory. Each
 * onResume builds a fresh PrintJob, reloads settings from the "IGQRPrint" preferences and relabels
 * the print button. It starts an ActionTask thread when the PDF exists. onPause closes and drops
 * that PrintJob, so a session lives only while the activity is resumed.
 */
package com.zebra.igqrprint;

import app.ui.MultiTaskRunnable;
import app.ui.ClickListener;
import app.ui.PrintRetryTask;
import app.ui.PrinterTargetListener;
import app.ui.SystemBarsInsetsListener;
import app.ui.ViewRefreshTask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import java.io.File;

import printing.PrintJob;

import tasks.ActionTask;

import util.Ordinals;
import util.Orientations;

public class PreviewActivity extends AppCompatActivity {
    /**
     * Final and empty, so the filepath_png extra sent to SettingsActivity is always an empty
     * string.
     */
    public final String pngFilePath = "";
    public String pdfFilePath = "";
    public Uri shareUri = null;
    public File cacheDirectory = null;

    public Bitmap resultBitmap = null;
    public Bitmap labelBitmap = null;
    public Bitmap previewBitmap;
    /**
     * Not reassigned in this class; updateButtonText maps it through Ordinals.ordinalOf to pick
     * the button label.
     */
    public int printMode = 2;
    public Switch modeSwitch = null;
    public Boolean optionMenuEnabled = true;
    public Boolean allowCardPrinting = false;
    public Boolean allowShareTo = false;
    public ImageView mImageView = null;
    /**
     * These defaults match the fallbacks in loadPreferences, so the fields hold the same values
     * before the first load as when a key was never stored.
     */
    public int textCropWidth = 328;
    public int interBetweenMargin = 10;
    public String cardPrinterIp = "";
    public int port = 9100;
    public float shareToWidth = 2.99F;
    public float shareToHeight = 2.01F;
    public float shareToMargin = 50.0F;
    public int shareToDpi = 203;
    public int shareToOrientation = 2;
    /**
     * Set in onResume and cleared in onPause; closing it in onPause relies on onResume having run
     * first.
     */
    public PrintJob activeSession = null;
    public Handler timerHandler;
    public PrintRetryTask previewRunnable;
    public Handler previewHandler;
    public MultiTaskRunnable runawayTimerTask;
    public boolean pendingRefresh = false;

    /**
     * Each handler and its task are removed and cleared only as a pair when both are set, so a
     * second call skips removal instead of failing. The ViewRefreshTask(1, activity) is queued on
     * every call.
     */
    public static void cancelPendingTasks(PreviewActivity activity) {
        if (activity.timerHandler != null && activity.runawayTimerTask != null) {
            activity.timerHandler.removeCallbacks(activity.runawayTimerTask);//remove callback
            activity.timerHandler = null;
            activity.runawayTimerTask = null;
        }

        if (activity.previewHandler != null && activity.previewRunnable != null) {
            activity.previewHandler.removeCallbacks(activity.previewRunnable);//remove callback
            activity.previewHandler = null;
            activity.previewRunnable = null;
        }

        activity.runOnUiThread(new ViewRefreshTask(1, activity));
    }

    /**
     * Reads the same keys that SettingsActivity reads. A stored value of another type makes its
     * getter throw ClassCastException. The catch logs and toasts the message; fields read before
     * the failing key keep their new values, and later ones keep their previous values.
     */
    public final void loadPreferences() {
        SharedPreferences preferences = this.getSharedPreferences("IGQRPrint", MODE_PRIVATE);

        try {
            this.allowCardPrinting = preferences.getBoolean("allowcardprinting", true);
            this.allowShareTo = preferences.getBoolean("allowshareto", true);
            this.textCropWidth = preferences.getInt("textcropwidth", 328);
            this.interBetweenMargin = preferences.getInt("inbetweenmargin", 10);
            this.cardPrinterIp = preferences.getString("ip", "");
            this.port = preferences.getInt("port", 9100);
            this.shareToWidth = preferences.getFloat("sharetowidth", 2.99F);
            this.shareToHeight = preferences.getFloat("sharetoheight", 2.01F);
            this.shareToMargin = preferences.getFloat("sharetomargin", 50.0F);
            this.shareToDpi = preferences.getInt("sharetodpi", 203);
            this.shareToOrientation = Orientations.codeOf(preferences.getString("sharetoorientation", "landscape"));
        } catch (Exception exception) {
            Log.e("ContentValues", "Error exception:" + exception.getMessage());
            exception.printStackTrace();
            Toast.makeText(this, "Error exception:" + exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public final void updateButtonText() {
        // Case 0 has no break and falls into default, which breaks, so it acts as a normal case.
        // Ordinal 0 sets the storeviaNetwork label, ordinal 1 sets sharevia, and any other ordinal
        // leaves the button text unchanged.
        switch (Ordinals.ordinalOf(this.printMode)) {
            case 0: {
                ((Button) this.findViewById(R.id.PrintButton)).setText(R.string.storeviaNetwork);
            }
            default: {
                break;
            }
            case 1:
                ((Button) this.findViewById(R.id.PrintButton)).setText(R.string.sharevia);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview);//sets the content from the activity_preview xml

        View rootLayout = this.findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new SystemBarsInsetsListener(2));

        Intent intent = this.getIntent();
        // onResume builds a File from this path, and whether that file exists decides whether the
        // ActionTask starts.
        this.pdfFilePath = intent.getStringExtra("FILE_NAME");
        intent.getBooleanExtra("FROM_MAIN", false);
        intent.getBooleanExtra("SETTINGS_ACTIVITY", false);
        // False makes onCreateOptionsMenu return false, which keeps the options menu from being
        // shown.
        this.optionMenuEnabled = intent.getBooleanExtra("optionmenu", true);

        Log.e("ContentValues", "filename:" + this.pdfFilePath);

        this.modeSwitch = this.findViewById(R.id.PreviewModeSwitch);
        this.modeSwitch.setOnCheckedChangeListener(new PrinterTargetListener(this));//event handler for activity after switch changed position
        // Placed under the app's external cache directory; mkdirs also creates any missing parent
        // folders.
        this.cacheDirectory = new File(this.getExternalCacheDir(), "temp_images/");

        if (!this.cacheDirectory.exists()) {// if doesn't exist create it
            this.cacheDirectory.mkdirs();
        }
        mImageView = this.findViewById(R.id.LabelImage);
        this.findViewById(R.id.PrintButton).setOnClickListener(
                new ClickListener(1, this)//Clicking Print Button
        );

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {// called when the options menu is created
        if (this.optionMenuEnabled) {
            getMenuInflater().inflate(R.menu.menu_settings, menu);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//  called when one of the menu item is chosen
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            // SettingsActivity takes filepath_pdf as its pdfFilePath and keeps its own default
            // when the extra is absent.
            intent.putExtra("filepath_png", pngFilePath);
            intent.putExtra("filepath_pdf", pdfFilePath);
            this.startActivity(intent);
            return true;

        } else if (id == R.id.licence_menu_action) {
            Intent intent = new Intent(this, LicenceActivity.class);
            intent.putExtra("uri", "file:///android_asset/license.html");
            this.startActivity(intent);
        } else if (id == R.id.action_bitmapconverterlicence) {
            Intent intent = new Intent(this, LicenceActivity.class);
            intent.putExtra("uri", "file:///android_asset/bitmapconverterlicense.html");
            this.startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closing here pairs with the new PrintJob created on every onResume.
        this.activeSession.close();
        this.activeSession = null;
    }

    @Override
    public final void onResume() {//this is called after oncreate
        PrintJob session = new PrintJob();
        session.connection = null;
        session.listener = null;
        this.activeSession = session;
        // Reloaded on every resume, so values changed in SettingsActivity take effect on return,
        // and loaded before updateButtonText runs.
        this.loadPreferences();
        updateButtonText();

        File pdfFile = new File(this.pdfFilePath);

        if (pdfFile.exists()) {
            // Runs on a new background thread on each resume; a missing file starts nothing.
            new Thread(new ActionTask(this, pdfFile, 6, false)).start();
        }

        if (this.pendingRefresh) {
            this.pendingRefresh = false;
        }

        super.onResume();
    }
}
