/*
 * Holds the glow colour and draw padding for an overscroll effect, both fixed when the object is
 * built. Equality and hashing use both fields.
 */
package unnamed;

/**
 * The overscroll configuration to be used within a scrollable component.
 */
public final class OverscrollConfiguration {
    public final long glowColor;
    public final DrawPadding drawPadding;

    public OverscrollConfiguration() {

        // 0xFF666666, opaque grey
        long color = ColorFactory.fromArgb(4284900966L);
        DrawPadding padding = Paddings.create(3);
        this.glowColor = color;
        this.drawPadding = padding;
    }

	@Override
	public final boolean equals(Object other) {
		
        if (this == other) return true;
        // Only an exact OverscrollConfiguration can be equal; any other class, or null, is
        // rejected before any fields are compared.
        if (other == null || (other.getClass() != OverscrollConfiguration.class)) return false;
        OverscrollConfiguration otherRef = (OverscrollConfiguration) other;
        int i = Color3.stableFlags;
        if (!ColorMath.equalsValue(this.glowColor, otherRef.glowColor) 
        		|| !drawPadding.equals(otherRef.drawPadding)) return false;
        return true;
    }
	
	@Override
    public final int hashCode() {
	
		int i = Color3.stableFlags;
		// Hashes the colour's raw long, multiplied by 31, plus the padding's hash. Equal objects
		// hash alike only if ColorMath.equalsValue agrees with plain long equality.
		return drawPadding.hashCode() + Long.hashCode(glowColor) * 31;
	}
	
	@Override
    public final String toString() {
    	
        return "OverscrollConfiguration(glowColor=" + Color3.describe(glowColor) 
        	+ ", drawPadding=" + drawPadding + ")";
    }
}
