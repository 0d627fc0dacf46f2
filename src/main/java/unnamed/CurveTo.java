/*
 * Holds one path command with three coordinate pairs (x1,y1), (x2,y2), (x3,y3), and passes 2 to
 * the PathCommand constructor. Its equals, hashCode and toString cover all six coordinates, so two
 * instances with the same numbers are interchangeable as keys.
 */
package unnamed;

public final class CurveTo extends PathCommand {

    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;

    public final float x3;

    public final float y3;

    public CurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        // Every instance hands the same value 2 to the superclass, whatever its coordinates.
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        this.x3 = f5;
        this.y3 = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) obj;
        // Float.equals compares bit patterns, so NaN matches NaN and 0.0f does not match -0.0f,
        // unlike comparing with ==.
        if (!Float.valueOf(this.x1).equals(Float.valueOf(curveTo.x1)) || !Float.valueOf(this.y1).equals(Float.valueOf(curveTo.y1)) || !Float.valueOf(this.x2).equals(Float.valueOf(curveTo.x2)) || !Float.valueOf(this.y2).equals(Float.valueOf(curveTo.y2)) || !Float.valueOf(this.x3).equals(Float.valueOf(curveTo.x3)) || !Float.valueOf(this.y3).equals(Float.valueOf(curveTo.y3))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, then passes y1, x2, y2 and x3 in that order through
        // hashFloat with 31; y3's hash is added last. Float.hashCode also works on bit patterns,
        // so equal curves by equals always hash alike.
        int hash = SafetyControllerBase.hashFloat(SafetyControllerBase.hashFloat(SafetyControllerBase.hashFloat(SafetyControllerBase.hashFloat(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31), this.y2, 31), this.x3, 31);
        return Float.hashCode(this.y3) + hash;
    }

    @Override
    public final String toString() {
        // The builder already holds the x1, y1 part and the ", x2=" label, so appending goes on
        // with the x2 value.
        StringBuilder sb = SafetyControllerBase.builder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        sb.append(this.y3);
        sb.append(')');
        return sb.toString();
    }
}
