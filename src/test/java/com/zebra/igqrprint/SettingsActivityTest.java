package com.zebra.igqrprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shows, saves, validates and closes the settings, and opens the preview from them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /** Each text field by id, with a valid value for it. */
    static final Object[][] FIELDS = {
        {R.id.TextCropWidth, "300"}, {R.id.InBetweenMargin, "12"},
        {R.id.PortNumber, "127.0.0.1"}, {R.id.ShareTolabelWidth, "9101"},
        {R.id.ShareTolabelHeight, "3.5"}, {R.id.ShareTolabelMargin, "2.25"},
        {R.id.netipaddress, "40.0"}, {R.id.dpiShareTo, "300"},
        {R.id.netlabelwidth, "10.1.2.3"}, {R.id.netlabelheight, "4.0"},
        {R.id.netlabelmargin, "1.5"}, {R.id.netprintername, "60.0"}, {R.id.netdpi, "600"},
        {R.id.btlabelwidth, "AA:BB:CC:DD:EE:FF"}, {R.id.btlabelheight, "2.0"},
        {R.id.btlabelmargin, "1.0"}, {R.id.btprintername, "30.0"}, {R.id.btdpi, "150"},
    };

    static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    static void fill(SettingsActivity settings) {
        for (Object[] field : FIELDS) {
            ((EditText) settings.findViewById((Integer) field[0])).setText((String) field[1]);
        }
        for (int id : new int[] {R.id.CardprintingcheckBox, R.id.NetworkcheckBox, R.id.BluetoothcheckBox,
                R.id.ShareToLandscape, R.id.NetPortrait, R.id.btLandscape}) {
            ((CompoundButton) settings.findViewById(id)).setChecked(true);
        }
        ((CompoundButton) settings.findViewById(R.id.sharetocheckBox)).setChecked(false);
    }

    static String text(SettingsActivity settings, int id) {
        return ((EditText) settings.findViewById(id)).getText().toString();
    }

    static boolean checked(SettingsActivity settings, int id) {
        return ((CompoundButton) settings.findViewById(id)).isChecked();
    }

    static boolean nothingSaved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("IGQRPrint", Context.MODE_PRIVATE).getAll().isEmpty();
    }

    @Test
    public void freshInstallShowsDefaults() {
        SettingsActivity settings = open();
        assertEquals("9100", text(settings, R.id.ShareTolabelWidth));
        assertEquals("2.99", text(settings, R.id.ShareTolabelHeight));
        assertEquals("50.0", text(settings, R.id.netipaddress));
        assertTrue(checked(settings, R.id.CardprintingcheckBox));
        assertFalse(checked(settings, R.id.NetworkcheckBox));
        assertTrue(checked(settings, R.id.SharetoPortrait));
    }

    @Test
    public void savedValuesShowOnReopenAndReachThePreview() {
        SettingsActivity settings = open();
        fill(settings);
        settings.findViewById(R.id.NetWorkTestPrint).performClick();
        assertEquals("Settings Saved", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.ShareConfiguration).performClick();
        assertTrue(settings.isFinishing());

        SettingsActivity reopened = open();
        for (Object[] field : FIELDS) {
            assertEquals(field[1], text(reopened, (Integer) field[0]));
        }
        assertTrue(checked(reopened, R.id.CardprintingcheckBox) && checked(reopened, R.id.NetworkcheckBox) && checked(reopened, R.id.BluetoothcheckBox));
        assertFalse(checked(reopened, R.id.sharetocheckBox));
        assertTrue(checked(reopened, R.id.ShareToLandscape) && checked(reopened, R.id.NetPortrait) && checked(reopened, R.id.btLandscape));
        assertFalse(checked(reopened, R.id.SharetoPortrait) || checked(reopened, R.id.netLandscape) || checked(reopened, R.id.BtPortrait));

        Intent intent = new Intent().putExtra("FILE_NAME", "/none.pdf");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        assertEquals("127.0.0.1", preview.cardPrinterIp);
        assertEquals(9101, preview.port);
        assertEquals(3.5f, preview.shareToWidth, 0f);
        assertEquals(2.25f, preview.shareToHeight, 0f);
        assertEquals(util.Orientations.PORTRAIT, preview.shareToOrientation);
    }

    @Test
    public void invalidAddressesAreRefusedAndNothingIsSaved() {
        Object[][] cases = {
            {R.id.PortNumber, "127.0.0", "Card Printer IP is invalid."},
            {R.id.netlabelwidth, "300.1.1.1", "Network Printer IP is invalid."},
            {R.id.btlabelwidth, "AA:BB:CC:DD:EE", "Bluetooth Mac address is invalid."},
            {R.id.InBetweenMargin, "", "Error exception:For input string: \"\""},
        };
        for (Object[] mistake : cases) {
            SettingsActivity settings = open();
            fill(settings);
            ((EditText) settings.findViewById((Integer) mistake[0])).setText((String) mistake[1]);
            settings.findViewById(R.id.NetWorkTestPrint).performClick();
            assertEquals(mistake[2], ShadowToast.getTextOfLatestToast());
            assertTrue(nothingSaved());
        }
    }

    @Test
    public void previewButtonOpensThePdfSettingsCameFromWithoutMenu() {
        Intent intent = new Intent().putExtra("filepath_pdf", "/profiles/a.pdf");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        settings.findViewById(R.id.EnterpriseProvisioningInfo).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/profiles/a.pdf", started.getStringExtra("FILE_NAME"));
        assertFalse(started.getBooleanExtra("optionmenu", true));
    }

    @Test
    public void previewButtonFromTheProfileListOpensAnEmptyPreview() {
        SettingsActivity settings = open();
        settings.findViewById(R.id.EnterpriseProvisioningInfo).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        Robolectric.buildActivity(PreviewActivity.class, started).setup();
    }
}
