package com.zebra.igqrprint;

import static com.zebra.igqrprint.PreviewActivityTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.Button;

import devices.CardPrinterStandIn;

import java.io.InputStream;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Prints the label on the card printer stand-in, and fails to in the ways a user can meet.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPrintingTest {
    CardPrinterStandIn printer;

    @After
    public void stopPrinter() throws Exception {
        if (printer != null) {
            printer.close();
        }
    }

    /** Points the settings at the port, opens a profile and switches to Card Printer. */
    static PreviewActivity cardPrinterPreview(int port) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("IGQRPrint", Context.MODE_PRIVATE).edit()
                .putString("ip", "127.0.0.1").putInt("port", port).commit();
        PreviewActivity activity = PreviewActivityTest.preview(PreviewActivityTest.pdf()).get();
        activity.shareUri = null;
        activity.modeSwitch.setChecked(true);
        await(() -> activity.shareUri != null);
        return activity;
    }

    /** Taps print and waits for the toast that ends the job. */
    static void printAndAwait(PreviewActivity activity, String result) throws Exception {
        activity.findViewById(R.id.PrintButton).performClick();
        assertEquals("Printing on Card Printer", ShadowToast.getTextOfLatestToast());
        await(() -> result.equals(ShadowToast.getTextOfLatestToast()));
        // The animations' last runs are due within 500 ms; after them the screen reads as before.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(activity.pendingRefresh);
        assertEquals("QR Print", activity.getTitle().toString());
        assertEquals("Print on Card Printer", ((Button) activity.findViewById(R.id.PrintButton)).getText().toString());
    }

    @Test
    public void printsTheLabelPng() throws Exception {
        printer = new CardPrinterStandIn(0);
        PreviewActivity activity = cardPrinterPreview(printer.getPort());
        printAndAwait(activity, "Printed on Card Printer");
        assertEquals(1, printer.payloads().size());
        try (InputStream label = activity.getContentResolver().openInputStream(activity.shareUri)) {
            assertArrayEquals(label.readAllBytes(), printer.payloads().get(0));
        }
    }

    @Test
    public void aPrinterErrorShowsItsText() throws Exception {
        printer = new CardPrinterStandIn(0);
        printer.answerError(7008);
        printAndAwait(cardPrinterPreview(printer.getPort()), "Engine: Door open");
    }

    @Test
    public void aSecondTapWhilePrintingIsRefusedAndASilentPrinterTimesOut() throws Exception {
        try (ServerSocket silent = new ServerSocket(0)) {
            PreviewActivity activity = cardPrinterPreview(silent.getLocalPort());
            activity.findViewById(R.id.PrintButton).performClick();
            // One title animation runs: its first frame has no dots yet.
            ShadowLooper.idleMainLooper();
            assertEquals("Printing", activity.getTitle().toString());
            activity.findViewById(R.id.PrintButton).performClick();
            assertEquals("Already processing something.", ShadowToast.getTextOfLatestToast());
            await(() -> "SDK: Device not responding".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void aRefusedConnectionEndsTheBusyState() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        PreviewActivity activity = cardPrinterPreview(port);
        printAndAwait(activity, "Connection refused");
    }
}
