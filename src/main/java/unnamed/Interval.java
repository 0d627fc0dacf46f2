package unnamed;

/**
 * A Schmitt-trigger input: inRange turns on once the voltage rises above two thirds of the top
 * voltage and off again only when it falls below one third.
 */
public final class Interval {
    public boolean inRange;

    public final void record(double value, double top) {
        if (inRange) {
            inRange = value > top / 3.0;
        } else {
            inRange = value > top * 2.0 / 3.0;
        }
    }
}
