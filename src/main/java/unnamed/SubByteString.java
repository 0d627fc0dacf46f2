/*
 * Byte string viewing the range from offset to offset plus length of a byte array that it holds by
 * reference. Reads, copies, writes and substrings all add offset to their indexes. substring
 * returns a new view over the same array instead of copying bytes.
 */
package unnamed;

public final class SubByteString extends sn8 {

    public final byte[] bytes;

    public final int offset;

    public final int length;

    public SubByteString(byte[] bytes, int offset, int length) {
        // sn8.p gets the requested range and the array length before any field is set; in
        // substring its return value serves as the slice length.
        sn8.p(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // Indexes are relative to the view: with offset 3, byteAt(2) reads bytes[5].
        return bytes[offset + index];
    }

    @Override
    public final int mismatchIndex(int beginIndex, int endIndex) {
        return ByteHash.hash(beginIndex, bytes, offset, endIndex);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final sn8 substring(int beginIndex, int endIndex) {
        int subLength = sn8.p(beginIndex, endIndex, length);
        if (subLength == 0) {
            return sn8.b;
        }
        // The new offset is absolute in the shared array: offset 10 with beginIndex 5 gives 15. A
        // zero-length result returns the shared sn8.b instead.
        int newOffset = offset + beginIndex;
        return new SubByteString(bytes, newOffset, subLength);
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        int start = this.offset;
        System.arraycopy(bytes, start, target, 0, count);
    }

    @Override
    public final void writeTo(t70 output) throws rq0 {
        int start = this.offset;
        int count = this.length;
        output.M(bytes, start, count);
    }

    @Override
    public final boolean contentEquals(sn8 other) {
        // Types other than un8 and SubByteString are asked to compare themselves against this.
        // Otherwise this must not be longer than other, and only the first length bytes of other
        // take part, read from its array fields.
        boolean otherIsRope = other instanceof un8;
        if (!otherIsRope && !(other instanceof SubByteString)) {
            return other.contentEquals(this);
        }
        int otherSize = other.size();
        int thisLength = this.length;
        if (thisLength <= otherSize) {
            if (thisLength <= other.size()) {
                byte[] thisBytes = this.bytes;
                int start = this.offset;
                if (otherIsRope) {
                    return sn8.r(start, 0, thisLength, thisBytes, ((un8) other).c);
                }
                if (other instanceof SubByteString) {
                    SubByteString that = (SubByteString) other;
                    byte[] otherBytes = that.bytes;
                    return sn8.r(start, that.offset, thisLength, thisBytes, otherBytes);
                }
                return other.substring(0, thisLength).equals(substring(start, thisLength + start));
            }
            EmptyShapeGuard.n(ValueUtils.appendIntPair("Ran off end of other: 0, ", thisLength, other.size(), ", "));
            return false;
        }
        ThrowHelper.throwLengthTooLarge(thisLength);
        return false;
    }
}
