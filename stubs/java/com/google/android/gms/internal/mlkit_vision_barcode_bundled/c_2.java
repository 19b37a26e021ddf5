// Stand-in for the bundled barcode library's field-type markers: only what this app's code uses.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class c_2 {
    public static final c_2 r = new c_2();
    public static final c_2 s = new c_2();

    private c_2() {
    }
}
