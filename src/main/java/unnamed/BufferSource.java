/*
 * Serves the bytes of a ByteBuffer as a Source, handing them to a sink in chunks no larger than
 * the requested count. It has no timeout and nothing to release on close.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSource implements Source {
    public final ByteBuffer buffer;
    public final int size;

    public BufferSource(ByteBuffer source) {
        // The slice keeps its own position, so reads here never move the caller's buffer; capacity
        // equals the bytes that remained in it.
        this.buffer = source.slice();
        this.size = buffer.capacity();
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(ByteSink sink, long byteCount) {
        if (buffer.position() == size) return -1;

        // The window ends at position plus the smaller of byteCount and what is left; for example,
        // size 100, position 90 and byteCount 50 give a limit of 100.
        int newLimit = (int) (buffer.position() + Math.min(byteCount, (long) size - buffer.position()));

        int defLimit = size;
        if (newLimit > defLimit) {
            newLimit = size;
        }

        int oldLimit = newLimit;
        ByteBuffer buf = buffer;
        ((Buffer) buf).limit(oldLimit);
        int written = sink.write(buf);
        return written;
    }
}
