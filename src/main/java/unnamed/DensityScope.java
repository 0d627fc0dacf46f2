/*
 * Declares int unit conversions, a context getter, and toIntSize, which turns a long into an
 * ArrayRef size.
 */
package unnamed;

public interface DensityScope {
   Object getContext();

   int roundToPx(int i);

   int roundToDp(int i);

   int toSp(int i);

   int toDpValue(int i);

   ArrayRef toIntSize(long j);
}
