// Stand-in for the bundled barcode library's byte string: only what this app's code uses.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class T_2 {
    // The empty byte string.
    public static final T_2 b = new T_2();

    private T_2() {
    }
}
