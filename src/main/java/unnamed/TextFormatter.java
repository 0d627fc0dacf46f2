/*
 * Renders a c78 object as indented text by reflection. appendFields scans its declared public
 * getters in name order, keeps the fields that count as set, and passes each value to appendField.
 * appendField writes a newline, the indent, the snake_case name and the value; lists and maps fan
 * out per element, and nested c78 values and entries recurse into braces two spaces deeper.
 * Unknown fields in zzc come last.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatter {

    /**
     * Eighty spaces filled once in the static block; appendIndent copies slices of it instead of
     * appending one char at a time.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendField(StringBuilder sb, final int indent, String name, final Object value) {
        if (value instanceof List) {
            // Each element repeats the same field name, so a three-item list gives three lines
            // named alike and an empty list writes nothing.
            for (final Object element : (List<?>) value) {
                appendField(sb, indent, name, element);
            }
        } else if (value instanceof Map) {
            for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                appendField(sb, indent, name, entry);
            }
        } else {
            sb.append('\n');
            appendIndent(indent, sb);
            if (!name.isEmpty()) {
                // camelCase field name to snake_case
                StringBuilder builder = new StringBuilder();
                // E.g. "parentId" becomes "parent_id" and "URL" becomes "u_r_l"; numeric names of
                // unknown fields pass through unchanged.
                builder.append(Character.toLowerCase(name.charAt(0)));
                for (int i = 1; i < name.length(); i++) {
                    char c = name.charAt(i);
                    if (Character.isUpperCase(c)) {
                        builder.append('_');
                    }
                    builder.append(Character.toLowerCase(c));
                }
                name = builder.toString();
            }
            sb.append(name);
            if (value instanceof String) {
                sb.append(": \"");
                String text = (String) value;
                int length = text.length();
                // The builder is allocated only when a char needs a replacement, so strings
                // needing none are written as they are; start marks the first char not yet copied.
                StringBuilder escaped = null;
                int start = 0;
                boolean nonAscii = false;
                for (int i = 0; i < length; i++) {
                    char c = text.charAt(i);
                    // Any char above 0x7f discards the partial work and re-escapes the whole
                    // string; nonAscii then keeps the builder below from overwriting that result.
                    if (c > '\u007f') {
                        // text outside ASCII is escaped from its UTF-8 bytes instead
                        text = u88.a(text.getBytes(StandardCharsets.UTF_8));
                        nonAscii = true;
                        break;
                    }
                    String replacement = u88.a[c];
                    if (replacement != null) {
                        if (escaped == null) {
                            escaped = new StringBuilder(length + 16);
                        }
                        if (start < i) {
                            escaped.append(text, start, i);
                        }
                        escaped.append(replacement);
                        start = i + 1;
                    }
                }
                if (!nonAscii && escaped != null) {
                    if (start < length) {
                        escaped.append(text, start, length);
                    }
                    text = escaped.toString();
                }
                sb.append(text).append('"');
            } else if (value instanceof j68) {
                sb.append(": \"").append(u88.a(((j68) value).r())).append('"');
            } else if (value instanceof c78) {
                // Nested c78 values open a brace, list their fields two spaces deeper, and close
                // on a line at the original indent.
                sb.append(" {");
                appendFields((c78) value, sb, indent + 2);
                sb.append('\n');
                appendIndent(indent, sb);
                sb.append('}');
            } else if (value instanceof Map.Entry) {
                sb.append(" {");
                final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                appendField(sb, indent + 2, "key", entry.getKey());
                appendField(sb, indent + 2, "value", entry.getValue());
                sb.append('\n');
                appendIndent(indent, sb);
                sb.append('}');
            } else {
                sb.append(": ");
                // Any other value, null included, goes through StringBuilder.append(Object), so
                // null prints as null.
                sb.append(value);
            }
        }
    }

    /**
     * Setters, hazzers and getters are all collected before any field is written, because a getter
     * is judged by whether matching set and has methods and a non-Bytes sibling getter exist.
     */
    public static void appendFields(final c78 message, final StringBuilder sb, final int indent) {
        // Build a set of the "set" accessors first.
        final Set<String> setters = new HashSet<>();
        final Map<String, Method> hazzers = new HashMap<>();
        // TreeMap keeps getters sorted by name, which fixes the output order, e.g. getAge before
        // getName.
        final Map<String, Method> getters = new TreeMap<>();
        for (final Method method : message.getClass().getDeclaredMethods()) {
            // Set-names are kept whatever their arity or visibility, while has and get methods
            // must be public and take no arguments.
            if (Modifier.isStatic(method.getModifiers()) || method.getName().length() < 3)
                continue;

            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hazzers.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }

        for (final Map.Entry<String, Method> entry : getters.entrySet()) {
            final String suffix = entry.getKey().substring(3);
            Method getter;

            // List field
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                // getTagsList returning exactly List is written as "tags" with no setter check; a
                // List-named getter with another return type falls through to the checks below.
                getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    appendField(sb, indent, suffix.substring(0, suffix.length() - "List".length()), c78.p(getter, message));
                    continue;
                }
            }

            // Map field
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    appendField(sb, indent, suffix.substring(0, suffix.length() - "Map".length()), c78.p(getter, message));
                    continue;
                }
            }

            // Getters without a matching setter are skipped.
            if (!setters.contains("set" + suffix)) {
                continue;
            }

            // *Bytes is skipped if the getter without the Bytes suffix exists
            if (suffix.endsWith("Bytes")) {
                // E.g. getNameBytes is skipped when getName exists, so the field is not written
                // twice.
                final String asString = suffix.substring(0, suffix.length() - "Bytes".length());
                if (getters.containsKey("get" + asString)) {
                    continue;
                }
            }

            getter = entry.getValue();
            // A has method, when present, alone decides whether the field is written; without one
            // the value is compared with its type's default.
            final Method hazzer = hazzers.get("has" + suffix);
            if (getter != null) {
                final Object value = c78.p(getter, message);
                final Boolean hasHazzer = hazzer == null ? null : (Boolean) c78.p(hazzer, message);
                final boolean hasValue;
                if (hazzer != null) {
                    hasValue = hasHazzer;
                } else {
                    // Values of 0, false, "", an empty byte string, the default instance or the first enum constant are not written.
                    if (value instanceof Boolean) {
                        hasValue = (Boolean) value;
                    } else if (value instanceof Integer) {
                        hasValue = ((Integer) value) != 0;
                    } else if (value instanceof Float) {
                        // Raw bits are compared, so -0.0 and NaN count as set and only +0.0 is
                        // skipped; doubles below work the same way.
                        hasValue = Float.floatToRawIntBits((Float) value) != 0;
                    } else if (value instanceof Double) {
                        hasValue = Double.doubleToRawLongBits((Double) value) != 0;
                    } else if (value instanceof String) {
                        hasValue = !value.equals("");
                    } else if (value instanceof j68) {
                        hasValue = !value.equals(j68.b);
                    } else if (value instanceof b68) {
                        // b68 values are compared by reference with the object that s(6) returns
                        // on them.
                        hasValue = value != ((c78) value).s(6);
                    } else if (value instanceof Enum) {
                        hasValue = ((Enum<?>) value).ordinal() != 0;
                    } else {
                        // Types not listed, such as Long, are always written, even when zero.
                        hasValue = true;
                    }
                }
                if (hasValue) {
                    appendField(sb, indent, suffix, value);
                }
            }
        }

        // Unknown fields are written under their field number
        final w88 unknown = message.zzc;
        if (unknown != null) {
            for (int i = 0; i < unknown.a; ++i) {
                // The name is b[i] shifted right three bits unsigned, e.g. 42 gives "5", and the
                // value is c[i].
                appendField(sb, indent, String.valueOf(unknown.b[i] >>> 3), unknown.c[i]);
            }
        }
    }

    public static void appendIndent(int indent, final StringBuilder sb) {
        // Writes at most 80 spaces per pass: indent 170 appends 80, 80 and 10; zero or negative
        // indent writes nothing.
        while (indent > 0) {
            final int length = indent > 80 ? 80 : indent;
            sb.append(SPACES, 0, length);
            indent -= length;
        }
    }
}
