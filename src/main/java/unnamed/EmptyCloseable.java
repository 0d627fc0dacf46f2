/*
 * Closeable2 implementation whose close method does nothing.
 */
package unnamed;

public final class EmptyCloseable implements Closeable2 {

  @Override
  public final void close() {}
}
