// Stand-in for the bundled barcode library's message info: only what this app's code uses.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class G0 {
    public final h0 defaultInstance;
    public final String info;
    public final Object[] objects;

    public G0(h0 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
