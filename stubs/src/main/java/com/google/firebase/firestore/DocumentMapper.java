// STAND-IN part of Firestore: turns the app's objects into stored values (maps, lists, longs, doubles,
// strings, booleans, Timestamps) and stored maps back into objects through their setters or public fields.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentMapper {
    private DocumentMapper() {
    }

    static Map<String, Object> copy(Map<String, Object> map) {
        @SuppressWarnings("unchecked")
        Map<String, Object> copy = (Map<String, Object>) encode(map);
        return copy;
    }

    /** Field value by dotted path; "__name__" is the document id. */
    static Object field(Map<String, Object> data, String id, String path) {
        if (FieldPath.DOCUMENT_ID.equals(path)) return id;
        Object value = data;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    /** The data of set(): a map as given (sentinels kept for the store to apply), an object through its getters. */
    static Map<String, Object> toMap(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) map.put(String.valueOf(e.getKey()), e.getValue());
            return map;
        }
        for (Method m : data.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) continue;
            String name = m.getName();
            String key;
            if (name.startsWith("get") && name.length() > 3) key = name.substring(3);
            else if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) key = name.substring(2);
            else continue;
            key = Character.toLowerCase(key.charAt(0)) + key.substring(1);
            try {
                map.put(key, m.invoke(data));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not read " + name + " of " + data.getClass().getName(), e);
            }
        }
        for (Field f : data.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || map.containsKey(f.getName())) continue;
            try {
                map.put(f.getName(), f.get(data));
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return map;
    }

    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof Long || value instanceof Double || value instanceof FieldValue) return value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Iterable) {
            List<Object> list = new ArrayList<>();
            for (Object o : (Iterable<?>) value) list.add(encode(o));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : toMap(value).entrySet()) map.put(e.getKey(), encode(e.getValue()));
        return map;
    }

    static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 5;
        return 6;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        int ta = typeOrder(a);
        int tb = typeOrder(b);
        if (ta != tb) return Integer.compare(ta, tb);
        if (ta == 0) return 0;
        if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
        if (ta == 2) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ta == 5 || ta == 6) return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
        return ((Comparable) a).compareTo(b);
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String key = e.getKey();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                boolean done = false;
                for (Method m : type.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                        Object value = convert(e.getValue(), m.getGenericParameterTypes()[0]);
                        if (value != null || !m.getParameterTypes()[0].isPrimitive()) m.invoke(object, value);
                        done = true;
                        break;
                    }
                }
                if (!done) {
                    try {
                        Field f = type.getField(key);
                        Object value = convert(e.getValue(), f.getGenericType());
                        if (!Modifier.isStatic(f.getModifiers()) && (value != null || !f.getType().isPrimitive())) f.set(object, value);
                    } catch (NoSuchFieldException ignored) {
                        // a stored field the class doesn't have is left out, as Firestore does
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == long.class || raw == Long.class) return ((Number) value).longValue();
        if (raw == int.class || raw == Integer.class) return ((Number) value).intValue();
        if (raw == double.class || raw == Double.class) return ((Number) value).doubleValue();
        if (raw == float.class || raw == Float.class) return ((Number) value).floatValue();
        if (raw == Date.class) return ((Timestamp) value).toDate();
        if (raw.isEnum()) return Enum.valueOf((Class) raw, (String) value);
        if (value instanceof List && List.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(convert(o, element));
            return list;
        }
        if (value instanceof Map && Map.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put((String) e.getKey(), convert(e.getValue(), element));
            return map;
        }
        if (value instanceof Map && raw != Object.class) return toObject((Map<String, Object>) value, raw);
        return value;
    }
}
