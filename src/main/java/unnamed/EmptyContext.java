/*
 * Empty context singleton holding no elements. get returns null, fold returns the initial value
 * untouched, minusKey returns itself and plus returns the other context, which makes it the
 * identity when contexts are combined.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements LogSink, Serializable {

    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Element get(Key key) {
        return null;
    }

    @Override
    public final LogSink minusKey(Key key) {
        return this;
    }

    @Override
    public final LogSink plus(LogSink context) {
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
