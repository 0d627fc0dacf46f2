/*
 * Declares a transform over long values: mapping them forward and backward, offsetting and scaling
 * them, combining with another Transformable, applying float matrices to points, and copying
 * itself.
 */
package unnamed;

public interface Transformable
{
    TransformCursor createCursor(Transformable source, boolean flag);

    boolean isEmpty();

    long combineWith(Transformable source, long value);

    long combineInverse(Transformable source, long value);

    long offsetValue(long value);

    long mapForward(long value);

    long scaleValue(long value);

    long mapBackward(long value);

    long getMinimum(long value);

    long getLength();

    void transformPoints(float[] matrix);

    void transformInto(Transformable source, float[] matrix);

    Transformable copyTransform();
}
