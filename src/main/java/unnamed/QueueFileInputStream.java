/*
 * Streams one entry's payload out of a queue file. position holds the next byte to read and is
 * advanced through wrapPosition after every read, while remaining counts down the entry's length
 * until the stream reports -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class QueueFileInputStream extends InputStream {
   public int position;
   public int remaining;
   public final QueueFile queueFile;

   public QueueFileInputStream(QueueFile queueFile, QueueEntry entry) {
      super();
      this.queueFile = queueFile;
      // Data starts after the entry's 4-byte header.
      this.position = queueFile.wrapPosition(entry.position + 4);
      this.remaining = entry.length;
   }

   @Override
   public final int read(byte[] buffer, int offset, int count) throws IOException {
      if (buffer == null) {
         NullChecks.parameterIsNull("buffer");
         return 0;
      }
      // OR-ing offset and count catches either one being negative in a single sign test; the
      // second test rejects a range that runs past the buffer end.
      if ((offset | count) < 0 || count > buffer.length - offset) {
         throw new ArrayIndexOutOfBoundsException();
      } else {
         int remaining = this.remaining;
         if (remaining > 0) {
            // Clamps to the entry: with 10 bytes left, a request for 64 reads 10 and returns 10.
            if (count > remaining) {
               count = remaining;
            }

            this.queueFile.ringRead(this.position, buffer, offset, count);
            this.position = this.queueFile.wrapPosition(this.position + count);
            this.remaining -= count;
            return count;
         } else {
            return -1;
         }
      }
   }

   @Override
   public final int read() throws IOException {
      final QueueFile q = this.queueFile;
      final RandomAccessFile raf = q.raf;
      // This path reads the queue file's RandomAccessFile directly and seeks first, because that
      // file pointer is not kept at position between calls.
      if (this.remaining == 0) {
         return -1;
      } else {
         raf.seek(this.position);
         int buffer = raf.read();
         this.position = q.wrapPosition(this.position + 1);
         this.remaining--;
         return buffer;
      }
   }
}
