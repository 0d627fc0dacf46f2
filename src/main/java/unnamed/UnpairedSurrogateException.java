/*
 * Invalid-argument exception whose message ValueUtils.concatInts builds from the index i, the
 * value v and fixed text.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int i, int v) {
    super(ValueUtils.concatInts("Unpaired surrogate at index ", i, v, " of "));
  }
}
