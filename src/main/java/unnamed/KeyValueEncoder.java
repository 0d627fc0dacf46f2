/*
 * A stateless singleton encoder that writes an attribute's field a under KEY and then its field b
 * under VALUE into the given context.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ds4 {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final m52 KEY = m52.a("key");
    public static final m52 VALUE = m52.a("value");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // The same object is read as a ky, so anything else fails with ClassCastException.
        w41 attribute = (w41) obj;
        es4 context = (es4) obj2;
        context.a(KEY, ((ky) attribute).a);
        context.a(VALUE, ((ky) attribute).b);
    }
}
