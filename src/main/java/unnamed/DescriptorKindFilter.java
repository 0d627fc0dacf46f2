/*
 * Describes a set of declaration kinds as a bit mask with the kinds in an excluded list removed,
 * and offers shared predefined filters. The static initializer draws the kind masks from
 * successive ComposerEmpty.nextMask calls and then builds the filters from them, so the order of
 * those calls fixes every mask value. Equality and hashing use the effective mask and the excluded
 * list. toString prefers the label of a predefined name with exactly the same mask, and otherwise
 * joins the labels of every included kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DescriptorKindFilter {
  
  public static final ComposerEmpty BITS_FACTORY;
  
  public static final int CLASSIFIERS_MASK;
  
  public static final int PACKAGES_MASK;
  
  public static final int FUNCTIONS_MASK;
  
  public static final int TYPE_ALIASES_MASK;
  
  public static final int VARIABLES_MASK;
  
  public static final int PROPERTIES_MASK;
  
  public static final int ALL_KINDS_MASK;
  
  public static final int NON_SINGLETON_KINDS;
  
  public static final DescriptorKindFilter ALL_FILTER;
  
  public static final DescriptorKindFilter VALUES_AND_PROPERTIES;
  
  public static final DescriptorKindFilter NON_SINGLETON_FILTER;
  
  public static final DescriptorKindFilter VARIABLES_FILTER;
  
  public static final DescriptorKindFilter PROPERTIES_FILTER;
  
  public static int nextId;
  
  public final List excludedKinds;
  
  /**
   * True when any bit of the given mask is in the effective mask, so a mask of several kinds
   * matches even if only one of them is included.
   */
  public final boolean includesKind(int mask) {
    return (this.kindMask & mask) != 0;
  }
  
  /**
   * Requires exactly this runtime class, then compares the excluded lists and the effective masks,
   * which already have the excluded kinds removed.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      Class otherClass = other != null ? other.getClass() : null;
      if (!DescriptorKindFilter.class.equals(otherClass)) {
        return false;
      } else {
        DescriptorKindFilter otherFilter = (DescriptorKindFilter)other;
        return !KotlinIntrinsics.equal(this.excludedKinds, otherFilter.excludedKinds) ? false : this.kindMask == otherFilter.kindMask;
      }
    }
  }

  public int hashCode() {
    // Built from the same two values as equals, so equal filters hash alike.
    return this.excludedKinds.hashCode() * 31 + this.kindMask;
  }
  @Override
  public String toString() {
    // Linear search for the first classifier name whose mask equals this filter's mask exactly;
    // partial overlap does not count.
    Iterator iterator = ((List)CLASSIFIERS_NAMES.getValue()).iterator();
    Object match;
    do {
      if (!iterator.hasNext()) {
        match = null;
        break;
      }

      match = iterator.next();
    } while (((KindName)match).mask != this.kindMask);

    KindName debugName = (KindName)match;
    String debugStr;
    if (debugName != null) {
      debugStr = debugName.label;
    } else {
      debugStr = null;
    }

    if (debugStr == null) {
      // no predefined filter matches: list the names of all included kinds
      Iterable kindNames = (List)ALL_NAMES.getValue();
      ArrayList labels = new ArrayList();
      // Each predefined kind name is kept only if at least one of its mask bits is in the
      // effective mask.
      for (KindName kindName : (Iterable<KindName>) kindNames) {
        String label;
        if (this.includesKind(kindName.mask)) {
          label = kindName.label;
        } else {
          label = null;
        }

        if (label != null) {
          labels.add(label);
        }
      }

      debugStr = ListUtils.joinToString(labels, " | ", null, null, null, 62);
    }

    return ComponentInfo.joinParts("DescriptorKindFilter(", debugStr, ", ").append(this.excludedKinds).append(')').toString();
  }
  /**
   * Clears each excluded kind's mask bits from kindMask, so the stored mask holds only the
   * effective kinds. For example, VARIABLES_MASK | PROPERTIES_MASK with a flag whose mask() is
   * PROPERTIES_MASK leaves VARIABLES_MASK. The list itself is kept as given for equality and
   * toString.
   */
  public DescriptorKindFilter(int kindMask, List excludedKinds) {
    this.excludedKinds = excludedKinds;
    Iterator iterator = excludedKinds.iterator();

    while(iterator.hasNext()) {
      KindFlag kindFlag = (KindFlag)iterator.next();
      kindMask &= ~kindFlag.mask();
    }

    this.kindMask = kindMask;
  }
  /**
   * Effective mask after exclusions; includesKind, equals, hashCode and toString all read this
   * value, not the mask passed in.
   */
  public final int kindMask;
  public static final Lazy CLASSIFIERS_NAMES;
  public static final Lazy ALL_NAMES;

  static {
      nextId = 1;
      BITS_FACTORY = new ComposerEmpty((byte)24);
      CLASSIFIERS_MASK = ComposerEmpty.nextMask();
      PACKAGES_MASK = ComposerEmpty.nextMask();
      FUNCTIONS_MASK = ComposerEmpty.nextMask();
      TYPE_ALIASES_MASK = ComposerEmpty.nextMask();
      VARIABLES_MASK = ComposerEmpty.nextMask();
      PROPERTIES_MASK = ComposerEmpty.nextMask();
      ALL_KINDS_MASK = ComposerEmpty.nextMask() - 1;
      // Combined mask of classifiers, packages and functions, used by NON_SINGLETON_FILTER.
      NON_SINGLETON_KINDS = CLASSIFIERS_MASK | PACKAGES_MASK | FUNCTIONS_MASK;
      ALL_FILTER = new DescriptorKindFilter(ALL_KINDS_MASK);
      VALUES_AND_PROPERTIES = new DescriptorKindFilter(VARIABLES_MASK | PROPERTIES_MASK);
      new DescriptorKindFilter(CLASSIFIERS_MASK);
      new DescriptorKindFilter(PACKAGES_MASK);
      new DescriptorKindFilter(FUNCTIONS_MASK);
      NON_SINGLETON_FILTER = new DescriptorKindFilter(NON_SINGLETON_KINDS);
      new DescriptorKindFilter(TYPE_ALIASES_MASK);
      VARIABLES_FILTER = new DescriptorKindFilter(VARIABLES_MASK);
      PROPERTIES_FILTER = new DescriptorKindFilter(PROPERTIES_MASK);
      new DescriptorKindFilter(PACKAGES_MASK | VARIABLES_MASK | PROPERTIES_MASK);
      CLASSIFIERS_NAMES = new Lazy(KindNameProviders.CLASSIFIER_NAMES);
      ALL_NAMES = new Lazy(KindNameProviders.ALL_NAMES);
  }
  /**
   * No excluded kinds, so the effective mask equals kindMask.
   */
  public DescriptorKindFilter(int kindMask) {
     this(kindMask, EmptyListHolder.INSTANCE);
  }
}
