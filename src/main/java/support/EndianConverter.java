package support;

public final class EndianConverter {
    /** Swaps the byte order, e.g. 0x11223344 gives 0x44332211. */
    public static int convert(int value) {
        return Integer.reverseBytes(value);
    }
}
