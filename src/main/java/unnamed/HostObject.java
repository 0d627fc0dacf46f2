package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * An app object bound into a script under one of its types (a terminal as DynamicOutTerminal, a
 * global as DoubleInterface, Math, the console): the script calls the type's public methods and
 * reads its public fields. Arguments and results convert between script values and Java
 * numbers, booleans and strings; a static method runs without a target.
 */
public final class HostObject implements ScriptValue {
    public final Class type;
    public final Object target;

    public HostObject(Class type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** A method with the argument count, the one taking doubles first (Math.abs(double)). */
    @Override
    public ScriptValue call(String method, BatchRunner hub, ArrayList args) {
        Method chosen = null;
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(method) || m.getParameterCount() != args.size()
                    || target == null && !Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            boolean doubles = true;
            for (Class p : m.getParameterTypes()) doubles &= p == double.class;
            if (chosen == null || doubles) chosen = m;
        }
        if (chosen == null) {
            return ScriptValue.super.call(method, hub, args);
        }
        Class[] types = chosen.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            ScriptValue arg = (ScriptValue) args.get(i);
            Class p = types[i];
            values[i] = p == double.class || p == Double.class ? arg.asNumber()
                    : p == float.class ? (Object) arg.asNumber().floatValue()
                    : p == int.class || p == Integer.class ? (Object) arg.asNumber().intValue()
                    : p == long.class ? (Object) arg.asNumber().longValue()
                    : p == boolean.class || p == Boolean.class ? arg.toBoolean()
                    : p == String.class ? arg.asString()
                    : arg instanceof HostObject ? ((HostObject) arg).target : arg;
        }
        try {
            return wrap(chosen.invoke(target, values));
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new ScriptError("Error in " + method + ": " + cause);
        }
    }

    /** A public field, or undefined. */
    public ScriptValue property(String name) {
        try {
            Field field = type.getField(name);
            return wrap(field.get(Modifier.isStatic(field.getModifiers()) ? null : target));
        } catch (ReflectiveOperationException e) {
            return UNDEFINED;
        }
    }

    public static ScriptValue wrap(Object value) {
        if (value == null) return UNDEFINED;
        if (value instanceof ScriptValue) return (ScriptValue) value;
        if (value instanceof Boolean) return BoolValue.of((Boolean) value);
        if (value instanceof Number) return new ScriptNumber(((Number) value).doubleValue());
        if (value instanceof String) return new StringValue((String) value);
        return new HostObject(value.getClass(), value);
    }

    @Override
    public String asString() {
        return "[object " + type.getSimpleName() + "]";
    }
}
