package unnamed;

import com.calvadex.circuitsimulator.js.types.BooleanInterface;

/**
 * A bare, unsynchronized boolean holder exposed through BooleanInterface.
 */
public final class MutableBoolean implements BooleanInterface {

  public boolean value;

  @Override
  public final boolean get() {
    return value;
  }

  @Override
  public final void set(boolean newValue) {
    this.value = newValue;
  }
}
