/*
 * Wraps a reflected constructor as a callable: call checks the argument count, then builds a new
 * instance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ConstructorMethod extends CallableBase {
  public ConstructorMethod(Constructor constructor) {
    super(
            constructor,
            constructor.getDeclaringClass(),
            MapFactory.parameterTypes(constructor)
    );
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
    checkArgumentCount(args.length);

    // Passes a copy of the arguments; any exception thrown by the constructor arrives wrapped in
    // InvocationTargetException.
    return ((Constructor) this.member).newInstance(
            Arrays.copyOf(args, args.length)
    );
  }
}
