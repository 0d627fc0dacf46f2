/*
 * Final ByteStringBody subclass whose constructor passes a name and byte value straight to its
 * superclass.
 */
package unnamed;

public final class ByteNamedValue extends ByteStringBody {
   public ByteNamedValue(String name, byte value) {
      super(name, value);
   }
}
