/*
 * Mutable pair of floats with value equality, hashing and a readable toString.
 */
package unnamed;

public final class FloatRange {

    public float start;
    public float end;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatRange)) return false;
        FloatRange range = (FloatRange) other;
        // Float.compare treats NaN as equal to NaN, and 0.0f as different from -0.0f.
        if (Float.compare(start, range.start) != 0) return false;
        int value1 = 0;
        if (Float.compare(end, range.end) != value1) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combined as 31 * hash(start) + hash(end); the fields are public and mutable, so changing
        // them changes the hash.
        int value = Float.hashCode(start);
        value *= 0x1f;
        int value2 = Float.hashCode(end);
        return value + value2;
    }
    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Range(firstPoint=");
        sb.append(start);
        sb.append(", secondPoint=");
        sb.append(end);
        sb.append(")");
        return sb.toString();
    }
}
