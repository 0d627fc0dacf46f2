package unnamed;

import com.calvadex.circuitsimulator.model.circuit.BaseChipModel;

/**
 * A chip drawn as the plain box ChipComponent builds around its terminals: the drawn size and
 * center follow that box, the collision box is 16 larger on each side and the label sits 48 above
 * it, as on the fixed-size chips (DacElement, CounterElement). Rotation is turned off like theirs.
 */
public abstract class FittedChipElement extends ChipComponent {
    public FittedChipElement(BaseChipModel model) {
        super(model);
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public int getWidth() {
        return outlineWidth();
    }

    @Override
    public int getHeight() {
        return outlineHeight();
    }

    @Override
    public int getCollideWidth() {
        return outlineWidth() + 32;
    }

    @Override
    public int getCollideHeight() {
        return outlineHeight() + 32;
    }

    @Override
    public int getBoundingCenterX() {
        return (int) outlineCenter().x;
    }

    @Override
    public int getBoundingCenterY() {
        return (int) outlineCenter().y;
    }

    @Override
    public int getLabelX(int labelWidth) {
        return getBoundingCenterX() - 32;
    }

    @Override
    public int getLabelY(int labelHeight) {
        return getBoundingCenterY() - outlineHeight() / 2 - 48;
    }
}
