/*
 * Applies the transform to the given props for its side effects and returns the same props object.
 * The function's return value is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionProcessor extends TransformNode {

    /**
     * Must be set before applyTransform, or the call throws NullPointerException.
     */
    public Function1 transform;

    @Override
    public final LayerProps applyTransform(LayerProps input) {
        transform.invoke(input);
        return input;
    }
}
