/*
 * Looks up android.os.SystemProperties by reflection once, when the class loads, and keeps its
 * get(String, String) method in a static field.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Helper class that allows the use of hidden system properties.
 */
public abstract class SystemPropertiesAccess {

    public static final Method getSystemPropertyMethod;

    static {
        Method tmpGetSystemProperty = null;
        try {
            Class<?> processClz = Class.forName("android.os.SystemProperties");
            tmpGetSystemProperty = processClz.getMethod("get",String.class,String.class);
            // These lookups only test that the methods exist; their results are dropped.
            processClz.getMethod("getInt",String.class,int.class);
            processClz.getMethod("getLong",String.class,long.class);
            processClz.getMethod("getBoolean",String.class,boolean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Set in finally, so the field ends up null when the class or get is missing.
            getSystemPropertyMethod = tmpGetSystemProperty;
        }
    }
}
