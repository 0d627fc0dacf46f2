package unnamed;

/**
 * Implementations take a shape appearance to apply to themselves.
 */
public interface ShapeAppearanceAware {

    void setShapeAppearanceModel(ShapeAppearance shapeAppearance);
}
