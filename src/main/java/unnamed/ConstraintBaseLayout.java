/*
 * Abstract ConstraintLayout subclass that also implements LayoutHost and is constructed with a
 * null context.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseLayout extends ConstraintLayout implements LayoutHost {

    public static final int DEFAULT_STATE = 0;

    protected ConstraintBaseLayout() {
        super(null);
    }
}
