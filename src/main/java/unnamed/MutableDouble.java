/*
 * Holds one mutable double with no synchronization, and get and set read and write the public
 * value field directly.
 */
package unnamed;

import com.calvadex.circuitsimulator.js.types.DoubleInterface;

public final class MutableDouble implements DoubleInterface {

  public double value;

  @Override
  public final double get() {
    return value;
  }

  @Override
  public final void set(double newValue) {
    this.value = newValue;
  }
}
