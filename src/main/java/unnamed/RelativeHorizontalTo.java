/*
 * Path command for a relative horizontal move by dx, passing command code 3 to the parent and
 * providing value equality and a readable form.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathCommand {
	public final float horizontalOffset;

	public RelativeHorizontalTo(float horizontalOffset) {
		super(3);
		this.horizontalOffset = horizontalOffset;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RelativeHorizontalTo)) {
			return false;
		}

		RelativeHorizontalTo that = (RelativeHorizontalTo) other;

		// Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which matches
		// Float.hashCode.
		return Float.compare(horizontalOffset, that.horizontalOffset) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(horizontalOffset);
	}

	@Override
	public final String toString() {
		return "RelativeHorizontalTo(dx=" + horizontalOffset + ")";
	}
}
