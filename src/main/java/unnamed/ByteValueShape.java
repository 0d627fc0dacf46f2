/*
 * Passes one byte value straight to the ByteValueBase constructor and adds no members.
 */
package unnamed;

public final class ByteValueShape extends ByteValueBase {
    public ByteValueShape(byte value) {
        super(value);
    }
}
