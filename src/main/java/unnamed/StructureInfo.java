package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Holds a message type and spec, plus flags decoded from the start of spec. spec must not be
 * empty.
 */
public final class StructureInfo {
  public final int flags;
  public final String spec;
  public final MessageLite type;
  public final Object[] objects;

  public StructureInfo(MessageLite type, String spec, Object[] objects) {
    this.type = type;
    this.spec = spec;
    this.objects = objects;
    // The flags are packed into the leading characters of spec, 13 bits per
    // character for as long as the character is at or above 0xD800.
    char first = spec.charAt(0);
    if (first < 55296) {
      this.flags = first;
      return;
    }
    // Example: 0xE001 contributes 1. A following 0x0002 ends the run and gives 1 | 2 << 13 =
    // 16385.
    int value = first & 8191;
    int shift = 13;
    int index = 1;
    while (true) {
      int next = index + 1;
      char ch = spec.charAt(index);
      if (ch >= 55296) {
        value |= (ch & 8191) << shift;
        shift += 13;
        index = next;
      } else {
        this.flags = value | (ch << shift);
        return;
      }
    }
  }

  public final int getType() {
    int flags = this.flags;
    // Bit 1 takes priority over bit 4. With neither bit set, the result is 2.
    if ((flags & 1) != 0) {
      return 1;
    }
    return (flags & 4) == 4 ? 3 : 2;
  }
}
