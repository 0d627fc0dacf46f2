/*
 * Builds hex lookup tables once, when the class loads. One table maps each byte value to its two
 * lowercase hex characters and is published as HEX_CHAR_PAIRS. Other tables map hex characters
 * back to digit values in both cases.
 */
package unnamed;

public abstract class HexTables {
    /**
     * Indexed by an unsigned byte value from 0 to 255, each entry packs two char codes: the
     * high-nibble character in bits 8 to 15 and the low-nibble character in bits 0 to 7.
     */
    public static final int[] HEX_CHAR_PAIRS;

    static {
        int[] pairs = new int[256];
        for (int i = 0; i < 256; i++) {
            int high = "0123456789abcdef".charAt(i >> 4);
            int low = "0123456789abcdef".charAt(i & 15);
            // Example: i = 171 (0xAB) gives high 'a' (97) and low 'b' (98), so the entry is 97 <<
            // 8 | 98 = 24930. A reader splits it with e >> 8 and e & 0xFF.
            pairs[i] = high << 8 | low;
        }
        int myStringIndex = 0;
        HEX_CHAR_PAIRS = pairs;
        for (int i = 0; i < 256; i++) {
            "0123456789ABCDEF".charAt(i >> 4);
            "0123456789ABCDEF".charAt(i & 15);
        }
        // Every slot starts at -1, so any char code below 256 that is not a hex digit reads as
        // invalid.
        int[] digitValues = new int[256];
        for (int i = 0; i < 256; i++) {
            digitValues[i] = -1;
        }
        int lastDigitValue = 0;
        for (int i = 0; i < "0123456789abcdef".length(); i++) {
            digitValues["0123456789abcdef".charAt(i)] = lastDigitValue;
            lastDigitValue++;
        }
        int lastDigitValueOfUppercaseHexChars = 0;
        // Uppercase letters get the same values as lowercase, so both 'A' and 'a' map to 10.
        // Digits are simply written again with equal values.
        for (int i = 0; i < "0123456789ABCDEF".length(); i++) {
            digitValues["0123456789ABCDEF".charAt(i)] = lastDigitValueOfUppercaseHexChars;
            lastDigitValueOfUppercaseHexChars++;
        }
        // Same char-to-digit mapping with long entries, again -1 for non-hex characters.
        long[] longDigitValues = new long[256];
        for (int i = 0; i < 256; i++) {
            longDigitValues[i] = -1;
        }
        int hexDigitValueOfLastLowercaseHexChar = 0;
        for (int i = 0; i < "0123456789abcdef".length(); i++) {
            longDigitValues["0123456789abcdef".charAt(i)] = (long) hexDigitValueOfLastLowercaseHexChar;
            hexDigitValueOfLastLowercaseHexChar++;
        }
        long upperDigitValue = 0;
        // myStringIndex is still 0 from its declaration and serves as this loop's counter.
        while (myStringIndex < "0123456789ABCDEF".length()) {
            longDigitValues["0123456789ABCDEF".charAt(myStringIndex)] = upperDigitValue;
            upperDigitValue++;
            ++myStringIndex;
        }
    }
}
