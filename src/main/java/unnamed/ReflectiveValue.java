/*
 * Produces a value by calling a method reflectively with a class and an int. compute passes type
 * and the boxed argument as the two call arguments with a null receiver, so method must be static
 * and accept exactly those parameters. Any error from the call is rethrown as it is, whether
 * checked or not.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveValue extends MarkerHolder {
   public final Method method;
   public final Class type;
   public final int argument;

    public ReflectiveValue(Method method, Class type, int argument) {
      super((byte)8);
      this.method = method;
      this.type = type;
      this.argument = argument;
   }

    @Override
    public final String toString() {
      // Prints the target class's name, not the computed value.
      return type.getName();
   }

   @Override
   public final Object compute() {
      try {
         Object[] args = new Object[2];
         Integer boxedArgument = argument;
         args[0] = type;
         args[1] = boxedArgument;
         return method.invoke(null, args);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
