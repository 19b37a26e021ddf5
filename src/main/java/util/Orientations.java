package util;

/**
 * Label orientations, stored by name and used by code.
 */
public final class Orientations {
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 2;

    /**
     * Turns a stored orientation name, in any letter case, into its code.
     */
    public static int codeOf(String name) {
        switch (name.toUpperCase()) {
            case "PORTRAIT":
                return PORTRAIT;
            case "LANDSCAPE":
                return LANDSCAPE;
            default:
                throw new IllegalArgumentException("No orientation " + name);
        }
    }
}
