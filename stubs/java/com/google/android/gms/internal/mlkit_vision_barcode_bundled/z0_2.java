// Stand-in for the bundled barcode library's message marker interface: only what this app's code uses.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface z0_2 {
}
