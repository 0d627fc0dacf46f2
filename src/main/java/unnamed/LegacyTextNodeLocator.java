/*
 * Callback that takes a Matrix42 and passes its values array to transformPoints on the node's
 * current Transformable. The call runs only when transformableState holds a non-null value whose
 * isEmpty() returns true. Otherwise the matrix is left untouched, and Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;

public final class LegacyTextNodeLocator extends LambdaBase implements Callback {
    public final LegacyTextNode node;
    public LegacyTextNodeLocator(LegacyTextNode node) {
        this.node = node;
        super(1, LocaleUtils.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
    }

    @Override
    public final Object invoke(Object arg) {
        float[] matrix = ((Matrix42) arg).values;

        Transformable scope = (Transformable) this.node.transformableState.getValue();
        if (scope != null) {
            Transformable actualScope = scope.isEmpty() ? scope : null;
            if (actualScope != null) {
                actualScope.transformPoints(matrix);
            }
        }

        return Unit.INSTANCE;
    }
}
