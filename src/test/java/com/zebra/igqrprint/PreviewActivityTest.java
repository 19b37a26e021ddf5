package com.zebra.igqrprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Renders a profile into the label, switches the print mode and shares the label.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /** A 200 x 100 point page, white, with a black box over its middle half. */
    static File pdf() throws Exception {
        File file = File.createTempFile("profile", ".pdf");
        file.deleteOnExit();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(200, 100));
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.addRect(50, 25, 100, 50);
                content.fill();
            }
            document.save(file);
        }
        return file;
    }

    /** Share-to settings as SettingsClickListener saves them: a 2 x 1 inch label at 100 dpi. */
    static void saveLabelSize(String orientation) {
        RuntimeEnvironment.getApplication().getSharedPreferences("IGQRPrint", Context.MODE_PRIVATE).edit()
                .putFloat("sharetowidth", 2f).putFloat("sharetoheight", 1f).putFloat("sharetomargin", 10f)
                .putInt("sharetodpi", 100).putString("sharetoorientation", orientation).commit();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    static ActivityController<PreviewActivity> preview(File pdf) throws InterruptedException {
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putExtra("FILE_NAME", pdf.getPath())).setup();
        PreviewActivity activity = controller.get();
        await(() -> ((ImageView) activity.findViewById(R.id.LabelImage)).getDrawable() != null);
        return controller;
    }

    static String buttonText(PreviewActivity activity) {
        return ((Button) activity.findViewById(R.id.PrintButton)).getText().toString();
    }

    @Test
    public void rendersTheProfileIntoALabelOfTheSavedSize() throws Exception {
        saveLabelSize("LANDSCAPE");
        PreviewActivity activity = preview(pdf()).get();
        Bitmap label = activity.labelBitmap;
        assertEquals(200, label.getWidth());
        assertEquals(100, label.getHeight());
        assertTrue(Color.red(label.getPixel(100, 50)) < 64);
        assertEquals(Color.WHITE, label.getPixel(5, 5));
        assertEquals(Color.WHITE, label.getPixel(195, 95));
        try (InputStream png = activity.getContentResolver().openInputStream(activity.shareUri)) {
            Bitmap shared = BitmapFactory.decodeStream(png);
            assertEquals(200, shared.getWidth());
            assertTrue(Color.red(shared.getPixel(100, 50)) < 64);
        }
        assertEquals("image/png", activity.getContentResolver().getType(activity.shareUri));
    }

    @Test
    public void portraitSwapsTheLabelSize() throws Exception {
        saveLabelSize("portrait");
        Bitmap label = preview(pdf()).get().labelBitmap;
        assertEquals(100, label.getWidth());
        assertEquals(200, label.getHeight());
    }

    @Test
    public void aFileThatIsNoPdfGivesTheErrorToast() throws Exception {
        File notPdf = File.createTempFile("profile", ".pdf");
        notPdf.deleteOnExit();
        Files.write(notPdf.toPath(), "not a pdf".getBytes());
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putExtra("FILE_NAME", notPdf.getPath())).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error exception:"));
        assertEquals(null, activity.labelBitmap);
    }

    @Test
    public void switchingModesChangesTheButtonAndRendersAgain() throws Exception {
        PreviewActivity activity = preview(pdf()).get();
        assertEquals("Share", buttonText(activity));
        activity.shareUri = null;
        activity.modeSwitch.setChecked(true);
        assertEquals("Print on Card Printer", buttonText(activity));
        assertEquals("Card Printer", activity.getSharedPreferences("IGQRPrint", Context.MODE_PRIVATE).getString("previewtarget", null));
        await(() -> activity.shareUri != null);
        activity.shareUri = null;
        activity.modeSwitch.setChecked(false);
        assertEquals("Share", buttonText(activity));
        assertEquals(2, activity.printMode);
        await(() -> activity.shareUri != null);
    }

    @Test
    public void shareSendsTheLabelOncePerResume() throws Exception {
        ActivityController<PreviewActivity> controller = preview(pdf());
        PreviewActivity activity = controller.get();
        activity.findViewById(R.id.PrintButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(activity.shareUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        activity.findViewById(R.id.PrintButton).performClick();
        assertEquals("Already processing something.", ShadowToast.getTextOfLatestToast());
        activity.shareUri = null;
        controller.pause().resume();
        await(() -> activity.shareUri != null);
        activity.findViewById(R.id.PrintButton).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuOpensSettingsForThisPdfAndTheLicencePages() throws Exception {
        File pdf = pdf();
        PreviewActivity activity = preview(pdf).get();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(pdf.getPath(), settings.getStringExtra("filepath_pdf"));
        assertEquals("file:///android_asset/license.html", MainActivityTest.licencePage(activity, R.id.licence_menu_action));
        assertEquals("file:///android_asset/bitmapconverterlicense.html", MainActivityTest.licencePage(activity, R.id.action_bitmapconverterlicence));
    }
}
