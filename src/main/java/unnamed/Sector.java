package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * A region of the canvas searched for a free spot (ParcelWriter.findPlacement) and used for the
 * camera pan limits (CircuitInputHandler). SECTOR_0 is the area the camera shows at the given
 * zoom; UNKNOWN, the last one, spans nothing, so a search that reaches it ends.
 */
public enum Sector {
    SECTOR_0,
    UNKNOWN;

    private float halfWidth(OrthographicCamera camera, float zoom) {
        return this == UNKNOWN ? 0.0f : camera.viewportWidth * zoom / 2.0f;
    }

    private float halfHeight(OrthographicCamera camera, float zoom) {
        return this == UNKNOWN ? 0.0f : camera.viewportHeight * zoom / 2.0f;
    }

    public float left(OrthographicCamera camera, float zoom) {
        return camera.position.x - halfWidth(camera, zoom);
    }

    public float right(OrthographicCamera camera, float zoom) {
        return camera.position.x + halfWidth(camera, zoom);
    }

    public float bottom(OrthographicCamera camera, float zoom) {
        return camera.position.y - halfHeight(camera, zoom);
    }

    public float top(OrthographicCamera camera, float zoom) {
        return camera.position.y + halfHeight(camera, zoom);
    }

    public int minX(OrthographicCamera camera, float zoom) {
        return (int) left(camera, zoom);
    }

    public int maxX(OrthographicCamera camera, float zoom) {
        return (int) right(camera, zoom);
    }

    public int minY(OrthographicCamera camera, float zoom) {
        return (int) bottom(camera, zoom);
    }

    public int maxY(OrthographicCamera camera, float zoom) {
        return (int) top(camera, zoom);
    }

    /** The top-left corner: the search runs rightwards along rows, rows going down. */
    public Point startPosition(OrthographicCamera camera, float zoom) {
        return new Point(left(camera, zoom), top(camera, zoom));
    }

    /** Columns advance one 32-unit cell. */
    public float stepX() {
        return 32.0f;
    }

    /** Rows move down by the height searched for (findPlacement adds the 32-unit gap). */
    public float stepY(int height) {
        return -height;
    }
}
