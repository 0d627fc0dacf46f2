/*
 * Lookup tables for escaping characters 0..92 in JSON strings, indexed by character code.
 */
package unnamed;

public abstract class JsonStringEscaper {
    public static final String[] hexEscapes;
    public static final byte[] escapeFlags;

    static {
        String[] a = new String[93];
        int i = 0;
        // Four lowercase hex digits of each control code, e.g. 31 gives "001f".
        for (int j = 0; j < 32; j += 1) {
            a[j] = "" + hexDigit(j >> 12) + hexDigit(j >> 8) + hexDigit(j >> 4) + hexDigit(j);
        }
        a[34] = "\\\"";
        a[92] = "\\\\";
        a[9] = "";
        a[8] = "";
        a[10] = "";
        a[13] = "";
        a[12] = "";
        hexEscapes = a;
        byte[] a2 = new byte[93];
        i = 0;
        while (i < 32) {
            a2[i] = 1;
            ++i;
        }
        // A nonzero entry marks a character that needs an escape: 1 for most control codes, and
        // the character's own code for quote and backslash.
        a2[34] = 34;
        a2[92] = 92;
        a2[9] = 116;
        a2[8] = 98;
        a2[10] = 110;
        a2[13] = 114;
        a2[12] = 102;
        escapeFlags = a2;
    }

    public static final char hexDigit(int index) {
        index &= 0xf;
        int c = index + 48;
        // Values 10..15 move 39 further to land on 'a'..'f', e.g. 11 gives 98.
        if (index >= 10) {
            c += 39;
        }
        return (char) c;
    }
}
