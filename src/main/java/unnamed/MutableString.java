package unnamed;

import com.calvadex.circuitsimulator.js.types.StringInterface;

/**
 * A bare, unsynchronized String holder exposed through StringInterface.
 */
public final class MutableString implements StringInterface {

  public String value;

  @Override
  public final String get() {
    return value;
  }

  @Override
  public final void set(String newValue) {
    this.value = newValue;
  }
}
