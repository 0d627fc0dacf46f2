/*
 * Immutable path command holding two points, (x1, y1) and (x2, y2), with value equality, hashing
 * and a readable string form.
 */
package unnamed;

public final class QuadTo extends PathCommand {

    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, matching
        // Float.hashCode, so equal commands hash alike.
        return Float.compare(this.x1, quadTo.x1) == 0 && Float.compare(this.y1, quadTo.y1) == 0 && Float.compare(this.x2, quadTo.x2) == 0 && Float.compare(this.y2, quadTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds x1, y1 and x2 in order with multiplier 31 through ValueUtils.hashCombine,
        // then adds the hash of y2.
        return Float.hashCode(this.y2) + ValueUtils.hashCombine(ValueUtils.hashCombine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        return ValueUtils.buildFloatPair("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
