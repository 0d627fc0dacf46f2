/*
 * A node spanning start to end, with a parent link and a map of children. The constructor rejects
 * a start greater than end.
 */
package unnamed;

import java.util.HashMap;

public final class IntervalNode {

    public int start;
    public final int end;

    public IntervalNode parent;
    public final HashMap childrenMap = new HashMap<>(0);

    public IntervalNode(int start, int end) {
        long startL = (long)start, endL = (long)end;
        if(startL > endL) {
            Logger4.reportIllegalArgument();
            // If reportIllegalArgument returns normally, throw null still stops construction with
            // a NullPointerException.
            throw null;
        }

        this.start = start;
        this.end = end;
        this.parent = null;
    }

    @Override
    public final String toString() {
        // The text uses the identity hash, so two nodes with the same range still print
        // differently.
        return "Node" + System.identityHashCode(this);
    }

}
