package unnamed;

import com.calvadex.circuitsimulator.js.types.IntInterface;

/**
 * A bare, unsynchronized int holder exposed through IntInterface.
 */
public final class MutableInt implements IntInterface {

  public int value;

  @Override
  public final int get() {
    return value;
  }

  @Override
  public final void set(int newValue) {
    this.value = newValue;
  }
}
