package unnamed;

import kotlin.jvm.functions.Function0;

/** A deferred piece of work the editor posts to the main thread (Function0, as Callback is Function1). */
public interface Action extends Function0<Object> {
}
