/*
 * Holds a walk through an emoji node tree: the root, current and next nodes, a state byte, the
 * previous code point and a char count. reset returns to state 1 at the root with a count of zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMatcherState {

  public final EmojiNode rootNode;
  public EmojiNode currentNode;
  public EmojiNode nextNode;
  public byte state;
  public int previousCodePoint;
  public int charCount;

  public EmojiMatcherState(EmojiNode rootNode) {
    this.state = 1;
    this.rootNode = rootNode;
    this.currentNode = rootNode;
  }

  public final void reset() {
    this.state = 1;
    this.currentNode = this.rootNode;
    this.charCount = 0;
  }

  public final boolean isEmojiStyle() {
    TableReader reader = this.currentNode.data.reader();
    int offset = reader.offset(6);
    // Reads field 6 of the current node's table. A zero offset means the field is absent, so the
    // check falls back to the previous code point.
    if (offset != 0 && ((ByteBuffer) reader.buffer).get(offset + reader.baseOffset) != 0) {
      return true;
    }
    // 65039 is U+FE0F, the emoji presentation selector
    return this.previousCodePoint == 65039;
  }
}
