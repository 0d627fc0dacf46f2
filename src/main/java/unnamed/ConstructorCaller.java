/*
 * Invokes a reflected constructor whose trailing parameters are not supplied by the caller. The
 * exposed parameter type list drops one trailing type, or two when isSuspend is set. call then
 * pads the caller's arguments with that many nulls before newInstance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorCaller extends CallableBase {
    public final boolean isSuspend;

    public ConstructorCaller(Constructor constructor, boolean isSuspend) {
        Class declaringClass = constructor.getDeclaringClass();
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        // Example: a suspend constructor with generic types (A, B, X, Y) exposes only (A, B). A
        // constructor with no more types than it drops exposes an empty list.
        super(constructor, declaringClass, (Type[]) (genericParameterTypes.length <= (isSuspend ? 2 : 1) ? new Type[0] : ArrayUtils.copyOfRange(genericParameterTypes, 0, genericParameterTypes.length - (isSuspend ? 2 : 1))));
        this.isSuspend = isSuspend;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // Only the count of caller-supplied arguments is passed to checkArguments, before any
        // nulls are appended.
        this.checkArguments(args.length);
        if (this.isSuspend) {
            ArgsBuilder builder = new ArgsBuilder(3);
            builder.addSpread(args);
            builder.add(null);
            builder.add(null);
            ArrayList arrayList = builder.list;
            return ((Constructor) this.member).newInstance(arrayList.toArray(new Object[arrayList.size()]));
        }
        ArgsBuilder builder = new ArgsBuilder(2);
        builder.addSpread(args);
        builder.add(null);
        ArrayList arrayList = builder.list;
        return ((Constructor) this.member).newInstance(arrayList.toArray(new Object[arrayList.size()]));
    }
}
