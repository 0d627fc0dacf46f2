/*
 * Wraps a long as a BaseValue, compared by value.
 */
package unnamed;

/**
 * A BaseValue holding a `long` value.
 */
public final class LongValue extends BaseValue {
  public final long value;

  public LongValue(long value) {
    this.value = value;
  }

  @Override
  public Object getValue() {
    // The long is autoboxed to a Long.
    return this.value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Also rejects null.
    if (!(o instanceof LongValue)) return false;
    LongValue bv = (LongValue) o;
    return this.value == bv.value;
  }

  @Override
  public int hashCode() {
    // Equal values give equal hashes, matching equals.
    return Long.hashCode(this.value);
  }
}
