/*
 * Wraps either a constructor (kind 0) or a method (kind 1) together with a class, and calls it
 * reflectively in invoke2. Any failure is rethrown unchecked.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends MarkerHolder {
  public final byte kind;
  public final AccessibleObject member;
  public final Class type;

  public ReflectiveInvoker(final Constructor member, final Class type) {
    super((byte) 8);
    this.kind = 0;
    this.member = member;
    this.type = type;
  }

  public ReflectiveInvoker(final Method member, final Class type) {
    super((byte) 8);
    this.kind = 1;
    this.member = member;
    this.type = type;
  }

  @Override
  public String toString() {
    return this.type.getName();
  }

  @Override
  public Object invoke2() {
    try {
      switch (this.kind) {
        case 0:
          // A null argument array makes this a no-argument constructor call.
          return ((Constructor) this.member).newInstance((Object[]) null);
        default:
          // The null receiver makes this a static call, with the stored class and Object.class as
          // its two arguments.
          return ((Method) this.member).invoke(null, this.type, Object.class);
      }
    } catch (Throwable thrown) {
      // Reflection failures, including InvocationTargetException, reach the caller unchanged
      // rather than wrapped.
      throw ReflectiveInvoker.<RuntimeException>rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
