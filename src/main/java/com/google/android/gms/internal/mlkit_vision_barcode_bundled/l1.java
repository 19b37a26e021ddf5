/*
 * A final class with int, boolean, String and T_2 fields whose static initializer builds one
 * shared default instance and passes it, with the class, to h0.h. The method m switches on i - 1
 * and returns a byte, a G0, a fresh instance, a y1_2 or the shared default for i of 1, 3, 4, 5 and
 * 6, and null for any other i.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class l1 extends h0 implements z0_2 {
    private static final l1 zzb;
    private int zzd;
    private boolean zzf;
    private int zzg;
    private boolean zzj;
    private int zzm;
    private int zzn;
    private boolean zzo;
    private int zze = -1;
    private T_2 zzh;
    private String zzi;
    private boolean zzk;
    private boolean zzl;

    public l1() {
        super();
        this.zzh = T_2.b;
        this.zzi = "";
        this.zzk = true;
        this.zzl = true;
    }

    @Override
    public final Object m(int i, h0 other) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: return new G0(zzb, "", new Object[]{"", "", "", "", c_2.r, "", "", "", "", "", "", c_2.s, "", c_2.s, ""});
            case 3: return new l1();
            case 4: return new y1_2(20, zzb);
            case 5: return zzb;
            default: return null;
        }
    }

    static {
        l1 defaultInstance = new l1();
        zzb = defaultInstance;
        h0.h(l1.class, defaultInstance);
    }
}
