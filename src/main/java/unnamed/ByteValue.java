/*
 * Immutable BaseValue wrapper around one byte. It is compared and hashed by that byte alone, so
 * two instances holding equal bytes are equal and have the same hash code.
 */
package unnamed;

public final class ByteValue extends BaseValue {
  public final byte value;

  public ByteValue(byte value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ByteValue)) {
      return false;
    }
    ByteValue that = (ByteValue) o;
    return value == that.value;
  }

  @Override
  public final int hashCode() {
    return Byte.hashCode(value);
  }
}
