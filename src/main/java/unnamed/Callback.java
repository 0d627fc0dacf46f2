package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback: the Kotlin Function1 its implementers and callers use (invoke).
 */
public interface Callback extends Function1<Object, Object> {
}
