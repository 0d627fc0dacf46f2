/*
 * Shared reflection object whose getJavaClass always throws, so local functions, lambdas and
 * similar declarations cannot be introspected.
 */
package unnamed;

public final class UnsupportedLocalReflection extends ReflectionBase {
    public static final UnsupportedLocalReflection INSTANCE=new UnsupportedLocalReflection();

    @Override
    public final Class getJavaClass() {
        throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
