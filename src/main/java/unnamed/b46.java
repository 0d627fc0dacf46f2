/*
 * Declares nine operations on message objects, including reading with a pq0 reader and an a42
 * registry and writing to an nw2 writer.
 */
package unnamed;

import java.io.IOException;

public interface b46 {
    void a(Object target, Object source);

    void b(Object message);

    boolean c(Object message);

    jo2 d();

    void e(Object message, pq0 reader, a42 registry) throws IOException;

    void f(Object message, nw2 writer) throws IOException;

    boolean g(jo2 first, jo2 second);

    int h(jo2 message);

    int i(jo2 message);
}
