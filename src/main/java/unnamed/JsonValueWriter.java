/*
 * Serializes Java values as JSON through an Android JsonWriter, acting both as the field context
 * handed to object serializers and as the value context handed to value adapters. writeValue picks
 * a JSON shape from the runtime type and recurses for elements, while writeNamedValue and the
 * typed field writers emit a member name followed by its value. A registered serializer calls back
 * into this same instance to write an object's members. All writes go to the one shared
 * JsonWriter, so calls must follow JSON nesting order.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements FieldWriteContext, ValueWriteContext {
    /**
     * Maps an exact runtime Class to a serializer that writes an object's members between braces
     * opened here; subclasses find no entry.
     */
    public final HashMap serializers;
    /**
     * Maps an exact runtime Class to a serializer that writes one bare value, with no object
     * wrapper added.
     */
    public final HashMap adapters;
    public final FallbackSerializer fallbackSerializer;
    /**
     * When true, null-valued named members are dropped entirely, name included; when false they
     * appear as JSON null.
     */
    public final boolean ignoreNullValues;
    public final JsonWriter writer;
    /**
     * Set to true in the constructor; checkNotDetached reports an illegal state only when this is
     * false.
     */
    public final boolean active;

    public JsonValueWriter(Writer writer, HashMap serializers, HashMap adapters, FallbackSerializer fallbackSerializer, boolean ignoreNullValues) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.serializers = serializers;
        this.adapters = adapters;
        this.fallbackSerializer = fallbackSerializer;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final FieldWriteContext writeField(FieldKey descriptor, Object value) throws IOException {
        return writeNamedValue(value, descriptor.name);
    }

    @Override
    public final ValueWriteContext writeString(String value) throws IOException {
        checkNotDetached();
        writer.value(value);
        return this;
    }

    /**
     * Cases are tested in a fixed order and the first match wins: null, Number, array, Collection,
     * Map, registered serializer, adapter, then enums. For example a List holding 1 and null
     * becomes [1,null], because element nulls are always written even when ignoreNullValues is
     * set.
     */
    public final JsonValueWriter writeValue(final Object value) {
        try {
            if (value == null) {
                writer.nullValue();
                return this;
            }
            if (value instanceof Number) {
                writer.value((Number) value);
                return this;
            }
            // Arrays are tested after Number, and only byte[] becomes a string rather than a JSON
            // array.
            if (value.getClass().isArray()) {
                if (value instanceof byte[]) {
                    // A byte array such as {1,2,3} becomes the single Base64 string AQID instead
                    // of an array of numbers.
                    String encoded = Base64.encodeToString((byte[]) value, 2);
                    checkNotDetached();
                    writer.value(encoded);
                    return this;
                }
                writer.beginArray();
                if (value instanceof int[]) {
                    for (int element : (int[]) value) {
                        writer.value(element);
                    }
                } else if (value instanceof long[]) {
                    for (long element : (long[]) value) {
                        checkNotDetached();
                        writer.value(element);
                    }
                } else if (value instanceof double[]) {
                    for (double element : (double[]) value) {
                        writer.value(element);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean element : (boolean[]) value) {
                        writer.value(element);
                    }
                } else if (value instanceof Number[]) {
                    for (Number element : (Number[]) value) {
                        writeValue(element);
                    }
                } else {
                    for (Object element : (Object[]) value) {
                        writeValue(element);
                    }
                }
                writer.endArray();
                return this;
            }
            if (value instanceof Collection) {
                writer.beginArray();
                for (Object element : (Collection) value) {
                    writeValue(element);
                }
                writer.endArray();
                return this;
            }
            // Each entry goes through writeNamedValue, so ignoreNullValues also drops map entries
            // whose value is null.
            if (value instanceof Map) {
                writer.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    final Object key = entry.getKey();
                    try {
                        // A non-String key fails this cast and is reported with the key and its
                        // class, keeping the cast failure as the cause.
                        final String name = (String) key;
                        writeNamedValue(entry.getValue(), name);
                    } catch (ClassCastException e) {
                        throw new EncodeException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                writer.endObject();
                return this;
            }
            // The serializer writes the members by calling back into this writer's field methods,
            // between the braces opened and closed here.
            final Serializer serializer = (ObjectSerializer) serializers.get(value.getClass());
            if (serializer != null) {
                writer.beginObject();
                serializer.serialize(value, this);
                writer.endObject();
                return this;
            }
            // Adapters write a single value themselves, so unlike registered serializers no braces
            // surround their output.
            final Serializer adapter = (ValueSerializer) adapters.get(value.getClass());
            if (adapter != null) {
                adapter.serialize(value, this);
                return this;
            }
            if (!(value instanceof Enum)) {
                writer.beginObject();
                fallbackSerializer.serialize(value, this);
                throw null;
            }
            // Enums implementing NumberedEnum are written as their number; other enums fall
            // through to their constant name, so a constant RED becomes the string "RED".
            if (value instanceof NumberedEnum) {
                final int number = ((NumberedEnum) value).getNumber();
                checkNotDetached();
                writer.value(number);
                return this;
            }
            final String name = ((Enum) value).name();
            checkNotDetached();
            writer.value(name);
            return this;
        } catch (Throwable thrown) {
            // Catches everything, including IOException from JsonWriter and EncodeException, and
            // rethrows it unchanged so this method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * With ignoreNullValues a null value writes nothing, so no name is left without a value;
     * otherwise the name goes first and null becomes JSON null. Non-null values go to writeValue,
     * which recurses back here for map entries.
     */
    public final JsonValueWriter writeNamedValue(final Object value, final String name) throws IOException {
        if (ignoreNullValues) {
            if (value == null) {
                return this;
            }
            checkNotDetached();
            writer.name(name);
            return writeValue(value);
        }
        checkNotDetached();
        writer.name(name);
        if (value == null) {
            writer.nullValue();
            return this;
        }
        return writeValue(value);
    }

    @Override
    public final ValueWriteContext writeBoolean(final boolean value) throws IOException {
        checkNotDetached();
        writer.value(value);
        return this;
    }

    @Override
    public final FieldWriteContext writeBooleanField(final FieldKey descriptor, final boolean value) throws IOException {
        final String name = descriptor.name;
        checkNotDetached();
        writer.name(name);
        checkNotDetached();
        writer.value(value);
        return this;
    }

    @Override
    public final FieldWriteContext writeIntField(final FieldKey descriptor, final int value) throws IOException {
        final String name = descriptor.name;
        checkNotDetached();
        writer.name(name);
        checkNotDetached();
        writer.value(value);
        return this;
    }

    @Override
    public final FieldWriteContext writeDoubleField(final FieldKey descriptor, final double value) throws IOException {
        final String name = descriptor.name;
        checkNotDetached();
        writer.name(name);
        checkNotDetached();
        writer.value(value);
        return this;
    }

    @Override
    public final FieldWriteContext writeLongField(final FieldKey descriptor, final long value) throws IOException {
        final String name = descriptor.name;
        checkNotDetached();
        writer.name(name);
        checkNotDetached();
        writer.value(value);
        return this;
    }

    /**
     * Guards writes: when active is false it passes an illegal-state message to
     * IllegalStateReporter; when active it does nothing.
     */
    public final void checkNotDetached() {
        if (active) {
            return;
        }
        IllegalStateReporter.report("Parent context used since this context was created. Cannot use this context anymore.");
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so checked exceptions pass through as they are;
        // the RuntimeException return type lets callers write throw rethrow(...) for flow
        // analysis.
        throw (T) thrown;
    }
}
