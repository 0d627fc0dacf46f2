package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A NinePatch whose laid-out quads the views can read and turn before drawing them (the scope
 * preview). prepareVertices fills vertices with vertexCount floats, 5 per vertex (x, y, color,
 * u, v), as NinePatch.draw lays them out; NinePatch keeps that step and its buffer private, so
 * they are reached by reflection.
 */
public class StretchPatch extends NinePatch {
    private static final Method PREPARE;
    private static final Field VERTICES;
    private static final Field COUNT;

    static {
        try {
            PREPARE = NinePatch.class.getDeclaredMethod("prepareVertices", Batch.class, float.class, float.class, float.class, float.class);
            VERTICES = NinePatch.class.getDeclaredField("vertices");
            COUNT = NinePatch.class.getDeclaredField("idx");
            PREPARE.setAccessible(true);
            VERTICES.setAccessible(true);
            COUNT.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Texture texture;
    public float[] vertices;
    public int vertexCount;

    public StretchPatch(NinePatch patch) {
        super(patch);
        this.texture = patch.getTexture();
    }

    public void prepareVertices(Batch batch, float x, float y, float width, float height) {
        try {
            PREPARE.invoke(this, batch, x, y, width, height);
            vertices = (float[]) VERTICES.get(this);
            vertexCount = COUNT.getInt(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
