package util;

/**
 * Print-mode codes: 1 Card Printer, 2 Share To, 3 network label printer, 4 Bluetooth label
 * printer. Their ordinals count from 0.
 */
public final class Ordinals {
    public static int ordinalOf(int mode) {
        return mode - 1;
    }
}
