/*
 * Implements java.lang.reflect.WildcardType with exactly one upper bound and at most one lower
 * bound. The constructor accepts either one upper bound with no lower bound, or one lower bound
 * with Object as the upper bound. Any other shape calls Logger4.fail and then throws. Equality is
 * delegated to BitOps.equalsWildcard, so any WildcardType can compare equal. toString and hashCode
 * follow the "? super", "?" and "? extends" forms.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
  public final Type upper;
  public final Type lower;

  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    if (lowerBounds.length <= 1) {
      if (upperBounds.length != 1) {
        Logger4.fail();
        throw null;
      } else {
        if (lowerBounds.length == 1) {
          // The bound must be non-null (requireNonNull throws NullPointerException) and must pass
          // BitOps.checkNotPrimitive.
          Objects.requireNonNull(lowerBounds[0]);
          BitOps.checkNotPrimitive(lowerBounds[0]);
          // A lower bound is accepted only when the upper bound is Object, as in ? super T.
          if (upperBounds[0] != Object.class) {
            Logger4.fail();
            throw null;
          }

          this.lower = lowerBounds[0];
          this.upper = Object.class;
        } else {
          Objects.requireNonNull(upperBounds[0]);
          BitOps.checkNotPrimitive(upperBounds[0]);
          this.lower = null;
          this.upper = upperBounds[0];
        }

      }
    } else {
      Logger4.fail();
      throw null;
    }
  }
  @Override
  public Type[] getLowerBounds() {
    if (this.lower != null) {
      // A fresh array on each call, so callers cannot change the stored bound.
      return new Type[]{this.lower};
    }

    return BitOps.EMPTY_TYPES;
  }

  @Override
  public Type[] getUpperBounds() {
    return new Type[]{this.upper};
  }
  @Override
  public boolean equals(Object other) {
    return other instanceof WildcardType && BitOps.equalsWildcard(this, (WildcardType)other);
  }
  @Override
  public int hashCode() {
    // Matches XORing Arrays.hashCode of the lower and upper bound arrays: an empty array hashes to
    // 1 and a one-element array to 31 plus its element's hash.
    int lowerHash = 1;
    if (this.lower != null) {
      lowerHash = this.lower.hashCode() + 31;
    }

    return lowerHash ^ (this.upper.hashCode() + 31);
  }
  @Override
  public String toString() {
    StringBuilder builder;
    if (this.lower != null) {
      builder = new StringBuilder();
      builder.append("? super ");
      builder.append(BitOps.typeName(this.lower));
      return builder.toString();
    } else if (this.upper == Object.class) {
      return "?";
    } else {
      builder = new StringBuilder();
      builder.append("? extends ");
      builder.append(BitOps.typeName(this.upper));
      return builder.toString();
    }
  }
}
