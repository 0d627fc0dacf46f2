package unnamed;

import java.util.Iterator;

public final class LogBucketRange implements Iterable {
   public final int level;
   public final long offset;

   public LogBucketRange(int n) {
      int count = n + 1;
      // level is floor(log2(count)); offset is count without its highest power of two
      this.level = (int)Math.floor(Math.log((double)count) / 0.6931471805599453);
      this.offset = (long)count & (long)Math.pow(2.0, (double)this.level) - 1L;
   }

   @Override
   public Iterator iterator() {
      return new LogBucketIterator(this);
   }
}
