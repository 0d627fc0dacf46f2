/*
 * Material attribute holding a shininess float. Instances are ordered first by type id and then by
 * shininess, with nearly equal values treated as equal.
 */
package unnamed;

public final class ShininessAttribute extends SortItem {

	public final static long SHININESS = typeIdOf("shininess");

	/** the shininess **/
	public float shininess;

	static {
		// registers the alphaTest type id as well
		typeIdOf("alphaTest");
	}

	public ShininessAttribute (final long type) {
		super(type);
	}

	@Override
	public final int compareTo (Object o) {
		SortItem other = (SortItem) o;
		// When type ids differ, their difference cast to int decides the order, so ids 4 and 1
		// give 3.
		if (this.typeId != other.typeId) return (int)(this.typeId - other.typeId);
		float otherShininess = ((ShininessAttribute) other).shininess;
		// Values within almostEqual's tolerance compare as 0. Otherwise plain less-than picks -1
		// or 1.
		return MathUtil.almostEqual(shininess, otherShininess) ? 0 : (shininess < otherShininess ? -1 : 1);
	}

	@Override
	public final int hashCode () {
		final int prime = 977;
		int result = super.hashCode();
		result = prime * result + Float.floatToRawIntBits(this.shininess);
		return result;
	}
}
