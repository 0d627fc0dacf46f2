/*
 * Immutable record of a nullability qualifier, a collection of applicability types and three
 * flags. Equality covers all five fields, and toString is labelled JavaDefaultQualifiers. The
 * three-argument constructor derives the flags from the qualifier and a bit mask; the
 * five-argument constructor stores them as given.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultQualifiers {
  public final jv7 nullabilityQualifier;
  public final Collection qualifierApplicabilityTypes;
  public final boolean definitelyNotNull;
  public final boolean preferQualifierOverBound;
  public final boolean preferQualifierOverSupertype;

  public DefaultQualifiers(jv7 nullabilityQualifier,
      Collection qualifierApplicabilityTypes, int flags) {
      // definitelyNotNull is true only when the qualifier's a field is or4.NOT_NULL, so the
      // qualifier must not be null here. A set bit 8 turns preferQualifierOverBound off, and a set
      // bit 16 turns preferQualifierOverSupertype off. With flags 8, bound is false and supertype
      // is true; with flags 0, both are true.
      this(nullabilityQualifier, qualifierApplicabilityTypes, nullabilityQualifier.a == or4.NOT_NULL, (flags & 8) == 0, (flags & 16) == 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof DefaultQualifiers) && Intrinsics.areEqual(this.nullabilityQualifier, ((DefaultQualifiers) obj).nullabilityQualifier) && Intrinsics.areEqual(this.qualifierApplicabilityTypes, ((DefaultQualifiers) obj).qualifierApplicabilityTypes) && this.definitelyNotNull == ((DefaultQualifiers) obj).definitelyNotNull && this.preferQualifierOverBound == ((DefaultQualifiers) obj).preferQualifierOverBound && this.preferQualifierOverSupertype == ((DefaultQualifiers) obj).preferQualifierOverSupertype;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the qualifier, then the collection, then the three flags in declaration order with
    // factor 31, so equal instances give equal hashes.
    return Boolean.hashCode(this.preferQualifierOverSupertype) + HashUtil.hashBoolean(HashUtil.hashBoolean((this.qualifierApplicabilityTypes.hashCode() + (this.nullabilityQualifier.hashCode() * 31)) * 31, 31, this.definitelyNotNull), 31, this.preferQualifierOverBound);
  }

  @Override
  public String toString() {
    return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier
        + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes
        + ", definitelyNotNull=" + this.definitelyNotNull
        + ", preferQualifierOverBound=" + this.preferQualifierOverBound
        + ", preferQualifierOverSupertype=" + this.preferQualifierOverSupertype
        + ")";
  }

  public DefaultQualifiers(jv7 nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, boolean preferQualifierOverBound, boolean preferQualifierOverSupertype) {
    this.nullabilityQualifier = nullabilityQualifier;
    this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
    this.definitelyNotNull = definitelyNotNull;
    this.preferQualifierOverBound = preferQualifierOverBound;
    this.preferQualifierOverSupertype = preferQualifierOverSupertype;
  }
}
