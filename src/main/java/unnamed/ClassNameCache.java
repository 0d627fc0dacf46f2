/*
 * Keeps one shared ConcurrentHashMap from each RenderContext to the name of the Java class that
 * AnnotationBase.getJavaClass reports for it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static final String getCachedName(RenderContext context) {
        ConcurrentHashMap names = cache;
        String name = (String) names.get(context);
        // The first lookup for a context computes the name and stores it. Later lookups return the
        // stored string.
        if (name == null) {
            name = AnnotationBase.getJavaClass(context).getName();
            names.put(context, name);
        }

        return name;
    }
}
