package com.calvadex.circuitsimulator.da;

/**
 * The add-on packs' product ids (p1..p13) and the two extra SettingsStore arguments (p6, p7).
 * In the app they are hidden data held with the missing da.CryptoDataKt; that data is not in this
 * tree, so no id is made up here: each member fails, as the app does without the data
 * (see unnamed.CompositeLoader for the hidden decoder).
 */
public final class AKt {
    private AKt() {
    }

    private static String missing() {
        throw new IllegalStateException("hidden data (da.CryptoDataKt) is not in this tree");
    }

    public static String p1() { return missing(); }
    public static String p2() { return missing(); }
    public static String p3() { return missing(); }
    public static String p4() { return missing(); }
    public static String p5() { return missing(); }
    public static String p6() { return missing(); }
    public static String p7() { return missing(); }
    public static String p8() { return missing(); }
    public static String p9() { return missing(); }
    public static String p12() { return missing(); }
    public static String p13() { return missing(); }
}
