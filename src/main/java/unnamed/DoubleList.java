/*
 * Abstract random-access list of doubles held in an array; subclasses supply append and setSize.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList extends f2 implements RandomAccess, xc5 {

    public double[] values;

    public abstract void append(double value);

    public abstract void setSize(int size);

    protected DoubleList() {
        super(false);
    }
}
