/*
 * Kotlin function type taking five untyped arguments and returning one untyped result.
 */
package unnamed;

import kotlin.Function;

public interface QuintFunction extends Function {
   Object apply(Object t, Object u, Object v, Object w, Object x);
}
