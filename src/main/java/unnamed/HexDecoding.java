package unnamed;

import java.util.Arrays;

public abstract class HexDecoding {
    // Digit value of '0'-'9', 'a'-'z' and 'A'-'Z' by ASCII code; -1 for any other character.
    public static final byte[] HEX_VALUES = new byte[128];

    static {
        // e.g. '7' (48 + 7) maps to 7, 'f' (97 + 5) and 'F' (65 + 5) map to 15, and 'z' maps to
        // 35. Letters past 'f' exceed 15, so callers must check against their radix. Chars at or
        // above 128 fall outside the table.
        Arrays.fill(HexDecoding.HEX_VALUES, (byte) -1);
        for (int i = 0; i < 10; i++) {
            HexDecoding.HEX_VALUES[i + 48] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            byte b = (byte) (i + 10);
            HexDecoding.HEX_VALUES[i + 97] = b;
            HexDecoding.HEX_VALUES[i + 65] = b;
        }
    }
}
