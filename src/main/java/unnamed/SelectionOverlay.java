package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;

/**
 * Bounds of the wire being drawn, projected through the canvas camera (primary) and the overlay
 * camera (secondary); CircuitContext.updateWireBounds fills them. start and end stay Point.ZERO
 * copies for a missing end.
 */
public final class SelectionOverlay {
    public OrthographicCamera primaryCamera;
    public OrthographicCamera secondaryCamera;
    public final Rectangle primaryBounds = new Rectangle();
    public final Rectangle secondaryBounds = new Rectangle();
    public Point start = new Point();
    public Point end = new Point();
    public Theme theme = Theme.DARK;
}
