/*
 * Base for Kotlin lambdas taking no arguments; it passes arity 0 to Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ZeroArgBase extends Lambda {
    protected ZeroArgBase() {
        super(0);
    }
}
