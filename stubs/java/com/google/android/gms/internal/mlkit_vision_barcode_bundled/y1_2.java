// Stand-in for the bundled barcode library's message builder: only what this app's code uses.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class y1_2 {
    public final int kind;
    public final h0 defaultInstance;

    public y1_2(int kind, h0 defaultInstance) {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
    }
}
