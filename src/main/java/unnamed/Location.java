package unnamed;

/**
 * Instances of this class are used to hold requested locations.
 */
public final class Location {
    /**
     * Constructs an initial location with a
     * specified location.
     */
    public Location(int location) {
        this.location = location;
    }

    /**
     * Returns whether the requested location is available or not.
     *
     * @return true if the location is available, false otherwise
     */

    public boolean hasLocation() {
        // Integer.MIN_VALUE is the "none" sentinel, so it can never be held as a real location.
        return location != Integer.MIN_VALUE;
    }

    /**
     * The location; {@link Integer#MIN_VALUE} means none.
     */
    public int location;

    @Override
    public String toString() {
        // Keeps Object's identity text and appends the raw value.
        return super.toString() + "{ location = " + location + " }";
    }
}
