package unnamed;

import java.util.Arrays;

public final class BytesWrapper extends BaseBytes {

    public final byte[] data;

    @Override
    public final byte[] getData() {
        return this.data;
    }

    // the base class receives only the first 25 bytes
    public BytesWrapper(byte[] data) {
        // copyOfRange zero-pads arrays shorter than 25. getData still returns the whole array.
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

}
