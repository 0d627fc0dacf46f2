/*
 * Holder of a block size, a byte array and a compressed flag, all set once in the constructor.
 */
package unnamed;

public final class DataBlock {
    public final int blockSize;
    public final byte[] data;
    public final boolean compressed;

    public DataBlock(int blockSize, byte[] data, boolean compressed) {
        this.blockSize = blockSize;
        this.data = data;
        this.compressed = compressed;
    }
}
