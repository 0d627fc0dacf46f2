/*
 * Pairs a protobuf message with an info string and an object array, decoding a flags int from the
 * string's leading chars for getSyntax.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class MessageInfo {

    public final MessageLite message;
    public final Object[] objects;
    public final int flags;
    public final String info;

    public MessageInfo(MessageLite message, String str, Object[] objArr) {
        this.message = message;
        this.info = str;
        this.objects = objArr;
        // The flags are packed into the leading chars, 13 bits per char at or above 0xD800
        char cCharAt = str.charAt(0);
        if (cCharAt < 55296) {
            this.flags = cCharAt;
            return;
        }
        int i = 1;
        int i2 = cCharAt & 8191;
        int i3 = 13;
        while (true) {
            int i4 = i + 1;
            char cCharAt2 = str.charAt(i);
            if (cCharAt2 < 55296) {
                // E.g. chars 57344 then 3: the first adds 57344 & 8191 = 0, then flags = 0 | 3 <<
                // 13 = 24576.
                this.flags = i2 | (cCharAt2 << i3);
                return;
            } else {
                i2 |= (cCharAt2 & 8191) << i3;
                i3 += 13;
                i = i4;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        // Bit 1 takes priority; otherwise bit 4 selects 3, and neither gives 2.
        return (i & 4) == 4 ? 3 : 2;
    }
}
