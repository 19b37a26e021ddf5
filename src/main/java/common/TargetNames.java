package common;

import util.Ordinals;

/**
 * The name stored under "previewtarget" for each print-mode code.
 */
public final class TargetNames {
    private static final String[] NAMES = {"Card Printer", "Share To", "Network ZPL Printer", "Bluetooth ZPL Printer"};

    public static String nameOf(int mode) {
        return NAMES[Ordinals.ordinalOf(mode)];
    }
}
