/*
 * Adapts a VerticalAlignment to a cross-axis position call, with equality, hashing and text built
 * on the wrapped alignment.
 */
package unnamed;

import java.util.Objects;

public final class VerticalCrossAlignment extends ResultThrower {

    public final VerticalAlignment vertical;

    public VerticalCrossAlignment(VerticalAlignment vertical) {
        this.vertical = vertical;
    }

    @Override
    public int crossAxisPosition(int height, int width, LayoutDirection layoutDirection) {
        // layoutDirection is not used, so a vertical cross-axis position is the same in either
        // direction.
        return vertical.compute(width, height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerticalCrossAlignment)) return false;
        VerticalCrossAlignment that = (VerticalCrossAlignment) o;
        return Objects.equals(vertical, that.vertical);
    }

    @Override
    public int hashCode() {
        // The hash comes only from the wrapped alignment's value field.
        return Float.hashCode(vertical.value);
    }

    @Override
    public String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + vertical + ')';
    }
}
