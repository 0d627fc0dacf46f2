package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * The shape renderer the views draw their outlines with, begun in ShapeType.Line. The views set
 * color before each part (CircuitComponent.setVoltageColor); the two-color line blends from the
 * first end to the second.
 */
public class Painter extends ShapeRenderer {
    public final RgbaColor color = new RgbaColor(1.0F, 1.0F, 1.0F, 1.0F);
    private final Color from = new Color();
    private final Color to = new Color();

    public Painter() {
    }

    public Painter(int maxVertices) {
        super(maxVertices);
    }

    public void drawLine(Point start, Point end) {
        drawLine(start.x, start.y, end.x, end.y);
    }

    public void drawLine(float x1, float y1, float x2, float y2) {
        drawGradientLine(x1, y1, x2, y2, color, color);
    }

    public void drawGradientLine(float x1, float y1, float x2, float y2, RgbaColor startColor, RgbaColor endColor) {
        from.set(startColor.red, startColor.green, startColor.blue, startColor.alpha);
        to.set(endColor.red, endColor.green, endColor.blue, endColor.alpha);
        line(x1, y1, x2, y2, from, to);
    }

    public void drawCircle(float x, float y, float radius) {
        setColor(color.red, color.green, color.blue, color.alpha);
        circle(x, y, radius);
    }

    /** The outline of the triangle through the three points, as the diode symbols draw it. */
    public void drawTriangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        setColor(color.red, color.green, color.blue, color.alpha);
        triangle(x1, y1, x2, y2, x3, y3);
    }
}
