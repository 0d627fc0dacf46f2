/*
 * Labels a type with a name, an optional description and a numeric id. create takes the name from
 * a class and the next value of the shared nextId counter, so the first tag it makes gets id 1;
 * the constructor accepts any id directly. toString renders the name and id, then the description
 * in parentheses when it is non-null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TypeTag {
    public static final AtomicLong nextId = new AtomicLong();
    public final String typeName;
    public final String description;
    public final long id;

    public TypeTag(long id, String typeName, String description) {
        n66.l("empty type", !typeName.isEmpty());
        this.typeName = typeName;
        this.description = description;
        this.id = id;
    }

    public static TypeTag create(Class<?> clazz, String description) {
        String name = clazz.getSimpleName();
        if (name.isEmpty()) {
            // anonymous classes have no simple name, so the class name without its package is used
            Package pkg = clazz.getPackage();
            // E.g. com.example.Outer$1 yields Outer$1, since the package name and its dot are cut
            // off.
            name = clazz.getName().substring(pkg.getName().length() + 1);
        }

        return new TypeTag(nextId.incrementAndGet(), name, description);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(typeName).append("<");
        String withId = ValueUtils.appendLongAndString(id, ">", sb);
        StringBuilder ret = new StringBuilder(withId);
        if (description != null) {
            ret.append(": (").append(description).append(')');
        }
        return ret.toString();
    }
}
