/*
 * A byte-ordered reader that can move to any absolute position by rewinding to a mark set at the
 * start and skipping forward. The stream must support mark/reset.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInput extends ByteOrderedInput {
   public SeekableDataInput(InputStream stream) {
      super(stream);
      String msg = "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset";
      if (!stream.markSupported()) {
         ArgumentErrors.fail(msg);
         throw null;
      } else {
         this.in.mark(Integer.MAX_VALUE);
      }
   }

   /**
    * Example: at position 100, seeking to 40 rewinds to the start and skips 40, while seeking to
    * 150 skips 50. The skip count is cast to int.
    */
   public final void seekTo(long target) throws IOException {
      int current = this.position;
      if ((long)current > target) {
         this.position = 0;
         this.in.reset();
      } else {
         target -= (long)current;
      }

      this.skipFully((int)target);
   }

   public SeekableDataInput(byte[] bytes) {
      super(bytes);
      this.in.mark(Integer.MAX_VALUE);
   }
}
