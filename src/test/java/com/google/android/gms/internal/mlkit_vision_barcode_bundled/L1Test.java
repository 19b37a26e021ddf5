package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import static org.junit.Assert.*;

import org.junit.Test;

public class L1Test {
    // The default instance registers on class load and answers each request number.
    @Test
    public void defaultInstanceAnswersRequests() {
        h0 d = h0.defaultInstance(l1.class);
        assertTrue(d instanceof l1);
        assertSame(d, d.m(6, null));
        assertEquals((byte) 1, d.m(1, null));
        Object fresh = d.m(4, null);
        assertTrue(fresh instanceof l1);
        assertNotSame(d, fresh);
        assertSame(d, ((y1_2) d.m(5, null)).defaultInstance);
        assertSame(d, ((G0) d.m(3, null)).defaultInstance);
    }
}
