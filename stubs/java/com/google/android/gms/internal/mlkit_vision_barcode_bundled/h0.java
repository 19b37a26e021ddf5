// Stand-in for the bundled barcode library's message base: only what this app's code uses.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class h0 {
    private static final Map<Class<?>, h0> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    // Registers the default instance of a message class.
    protected static void h(Class cls, h0 defaultInstance) {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    // Reads it back; a class registers itself when initialized, so initialize it first.
    public static h0 defaultInstance(Class cls) {
        try {
            Class.forName(cls.getName(), true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return DEFAULT_INSTANCES.get(cls);
    }

    // Answers the message-level request numbered i.
    public abstract Object m(int i, h0 other);
}
