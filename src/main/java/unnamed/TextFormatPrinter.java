/*
 * Renders a message object as indented name/value text, using reflection. printMessage finds the
 * message's getters, decides which fields to show, and passes each name and value to printField.
 * printField writes one line per value and recurses into lists, map entries and nested messages,
 * raising the indent by 2 for each level. appendIndent supplies the leading spaces from the shared
 * 80-space buffer. Fields appear in getter-name order, followed by any unknown fields.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /** Appends {@code indent} spaces, taken from {@link #spaces} in chunks of at most 80. */
    public static final void appendIndent(int indent, StringBuilder sb) {
        while (true) {
            // An indent of 170 is written as chunks of 80, 80 and 10; a zero or negative indent
            // writes nothing.
            int chunk = Math.min(indent, 80);
            if (chunk <= 0) {
                return;
            }
            sb.append(spaces, 0, chunk);
            indent -= chunk;
        }
    }

    /**
     * The shared source of blanks; the static block below fills it with spaces when the class is
     * initialized.
     */
    public static final char[] spaces = new char[80];

    static {
        Arrays.fill(spaces, ' ');
    }

    public static final void printField(StringBuilder sb, int indent, String name, Object value) {
        // A list prints each element as its own entry under the same name, and a map prints each
        // entry as a key/value block; an empty list or map prints nothing.
        if (value instanceof List) {
            for (Object obj : (List) value) {
                printField(sb, indent, name, obj);
            }
        } else if (value instanceof Map) {
            Iterator it = ((Map) value).entrySet().iterator();
            while (it.hasNext()) {
                printField(sb, indent, name, (Map.Entry) it.next());
            }
        } else {
            // Each printed value starts on a new line, so the output begins with a newline and has
            // none at the end.
            sb.append('\n');
            appendIndent(indent, sb);
            if (!name.isEmpty()) {
                // camelCase -> snake_case
                StringBuilder name2 = new StringBuilder();
                // The first letter is lowercased without an underscore: fooBarBaz becomes
                // foo_bar_baz and URL becomes u_r_l. Numeric names from unknown fields pass
                // through unchanged.
                name2.append(Character.toLowerCase(name.charAt(0)));
                int length = name.length();
                for (int i = 1; i < length; i++) {
                    char it2 = name.charAt(i);
                    if (Character.isUpperCase(it2)) {
                        name2.append("_");
                    }
                    name2.append(Character.toLowerCase(it2));
                }
                name = name2.toString();
            }
            sb.append(name);
            // Strings are encoded as UTF-8 and then escaped the same way as byte strings, inside
            // double quotes.
            if (value instanceof String) {
                sb.append(": \"");
                String str = (String) value;
                ByteString empty = ByteString.EMPTY;
                sb.append(FlagUtils.escapeBytes(new ByteString(str.getBytes(Charsets.UTF_8))));
                sb.append('\"');
            } else if (value instanceof ByteString) {
                sb.append(": \"");
                sb.append(FlagUtils.escapeBytes((ByteString) value));
                sb.append('\"');
            } else if (value instanceof Message) {
                // A nested message opens a brace block printed two spaces deeper and closes it at
                // the original indent; at indent 2, the inner fields start at 4 and the closing
                // brace sits at 2.
                sb.append(" {");
                printMessage((Message) value, sb, indent + 2);
                sb.append("\n");
                appendIndent(indent, sb);
                sb.append("}");
            } else if (value instanceof Map.Entry) {
                // A map entry becomes a block with key and value fields, and each of these may
                // itself be a list, message or map.
                sb.append(" {");
                Map.Entry entry2 = (Map.Entry) value;
                int i2 = indent + 2;
                printField(sb, i2, "key", entry2.getKey());
                printField(sb, i2, "value", entry2.getValue());
                sb.append("\n");
                appendIndent(indent, sb);
                sb.append("}");
            } else {
                // Any other value, such as a number, boolean or enum, is written in its toString
                // form.
                sb.append(": ");
                sb.append(value);
            }
        }
    }

    public static final void printMessage(Message message, StringBuilder sb, int indent) {
        // Collects setter names, public no-argument has-methods and public no-argument getters
        // from the class's own declared methods. The TreeMap keeps the getters sorted by name, and
        // that order sets the print order.
        Set<String> hashSet = new HashSet<>();
        HashMap hashMap = new HashMap();
        TreeMap<String, Method> treeMap = new TreeMap<>();
        for (Method it : message.getClass().getDeclaredMethods()) {
            // Skips static methods and names shorter than three characters; setters are recorded
            // whatever their visibility or parameters.
            if (!Modifier.isStatic(it.getModifiers()) && it.getName().length() >= 3) {
                if (it.getName().startsWith("set")) {
                    hashSet.add(it.getName());
                } else if (Modifier.isPublic(it.getModifiers()) && it.getParameterTypes().length == 0) {
                    if (it.getName().startsWith("has")) {
                        hashMap.put(it.getName(), it);
                    } else if (it.getName().startsWith("get")) {
                        treeMap.put(it.getName(), it);
                    }
                }
            }
        }
        Iterator it2 = treeMap.entrySet().iterator();
        while (true) {
            // b is reset to true on each pass and decides whether the current scalar field is
            // printed.
            boolean b = true;
            if (!it2.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it2.next();
            String it3 = ((String) entry.getKey()).substring(3);
            // A getter named getFooList that returns exactly java.util.List prints as the repeated
            // field foo; names ending in OrBuilderList and a bare getList are excluded.
            if (it3.endsWith("List") && !it3.endsWith("OrBuilderList") && !it3.equals("List")) {
                Method method = (Method) entry.getValue();
                if (method != null && method.getReturnType().equals(List.class)) {
                    printField(sb, indent, it3.substring(0, it3.length() - 4), Message.invokeMethod(method, message));
                    continue;
                }
            }
            if (it3.endsWith("Map") && !it3.equals("Map")) {
                Method method2 = (Method) entry.getValue();
                // A map getter must be public, not marked Deprecated and return exactly
                // java.util.Map; getFooMap then prints as the map field foo.
                if (method2 != null && !method2.isAnnotationPresent(Deprecated.class) && method2.getReturnType().equals(Map.class) && Modifier.isPublic(method2.getModifiers())) {
                    printField(sb, indent, it3.substring(0, it3.length() - 3), Message.invokeMethod(method2, message));
                    continue;
                }
            }
            // Any other getter prints only when a matching setter exists. getXBytes is skipped
            // when getX also exists, so a field already shown as Name is not shown again as
            // NameBytes.
            if (hashSet.contains("set".concat(it3)) && (!it3.endsWith("Bytes") || !treeMap.containsKey("get".concat(it3.substring(0, it3.length() - 5))))) {
                Method method3 = (Method) entry.getValue();
                Method method4 = (Method) hashMap.get("has".concat(it3));
                if (method3 != null) {
                    Object value = Message.invokeMethod(method3, message);
                    // Without a has-method, only values that differ from their default are printed
                    if (method4 != null) {
                        b = ((Boolean) Message.invokeMethod(method4, message)).booleanValue();
                    } else if (value instanceof Boolean) {
                        b = ((Boolean) value).booleanValue();
                    } else if (value instanceof Integer) {
                        b = ((Number) value).intValue() != 0;
                    } else {
                        if (value instanceof Float) {
                            // Because raw bits are compared, only +0.0 counts as the default; -0.0
                            // and NaN are printed.
                            if (Float.floatToRawIntBits(((Number) value).floatValue()) == 0) {
                                b = false;
                            }
                        } else if (value instanceof Double) {
                            if (Double.doubleToRawLongBits(((Number) value).doubleValue()) == 0) {
                                b = false;
                            }
                        } else if (value instanceof String) {
                            b = !value.equals("");
                        } else if (value instanceof ByteString) {
                            b = !value.equals(ByteString.EMPTY);
                        } else if (value instanceof LazyField) {
                            b = value != (Message) ((Message) value).dynamicMethod(6);
                        } else {
                            // An enum at ordinal 0 counts as the default; any other type not
                            // matched above, such as Long, counts as set.
                            b = !(value instanceof Enum) || ((Enum) value).ordinal() != 0;
                        }
                    }
                    if (b) {
                        printField(sb, indent, it3, value);
                    }
                }
            }
        }
        UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                // Each unknown field is named by its tag shifted right by 3, which drops the low
                // three bits, so a tag of 26 prints under the name 3.
                printField(sb, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
            }
        }
    }
}
