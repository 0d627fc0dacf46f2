/*
 * Describes a vertex layout as an ordered list of attributes, giving each a running offset and
 * summing them into vertexSize at construction. The attribute mask ORs every attribute's usage and
 * is cached. compareTo checks the attribute count and then this mask before comparing attributes
 * one by one.
 */
package unnamed;

import java.util.Iterator;

public final class VertexFormat implements Iterable<VertexElement>, Comparable<VertexFormat> {
  public final VertexElement[] attributes;

  public final int vertexSize;
  public long cachedMask;

  public ArrayIterable iterableView;

  /**
   * @param attributes the attributes of this format, at least one
   */
  public VertexFormat(VertexElement... attributes) {
    // -1 marks the mask as not yet computed.
    this.cachedMask = -1L;
    if (attributes.length == 0) {
      ErrorUtil.illegalArgument("attributes must be >= 1");
      throw null;
    }
    // The array is copied, so later changes to the caller's array leave this format alone; the
    // attribute objects themselves are shared and get their offset written here.
    this.attributes = new VertexElement[attributes.length];
    for (int i = 0; i < attributes.length; i++)
      this.attributes[i] = attributes[i];

    int count = 0;
    for (int i = 0; i < this.attributes.length; i++) {
      VertexElement attribute = this.attributes[i];
      attribute.offset = count;
      // Offsets accumulate: a 3-component attribute of type size 4 followed by a 2-component one
      // of size 2 gives offsets 0 and 12 and vertexSize 16. Types not listed in getComponentSize
      // add nothing.
      count += attribute.numComponents * getComponentSize(attribute.type);
    }
    this.vertexSize = count;
  }

  private static int getComponentSize(short type) {
    return switch (type) {
      case 5126 -> 4;
      case 5132 -> 4;
      case 5125 -> 4;
      case 5124 -> 4;
      case 5123 -> 2;
      case 5122 -> 2;
      case 5120, 5121 -> 1;
      default -> 0;
    };
  }

  public final long getAttributeMask() {
    if (this.cachedMask == -1L) {
      long mask = 0L;
      for (int i = 0; i < this.attributes.length; i++)
        mask |= this.attributes[i].usage;
      this.cachedMask = mask;
    }
    return cachedMask;
  }

  @Override
  public int compareTo(final VertexFormat other) {
    if (this.attributes.length != other.attributes.length)
      return this.attributes.length - other.attributes.length;
    long m1 = this.getAttributeMask();
    long m2 = other.getAttributeMask();
    if (m1 != m2)
      return m1 < m2 ? -1 : 1;
    // Attributes are compared from last to first. At the first difference, usage, unit, component
    // count and normalized flag are checked in that order, and type only when those four match.
    for (int i = this.attributes.length - 1; i >= 0; --i) {
      VertexElement a1 = this.attributes[i];
      VertexElement a2 = other.attributes[i];
      if (a1.usage != a2.usage || a1.unit != a2.unit || a1.numComponents != a2.numComponents || a1.normalized != a2.normalized) {
        if (a1.usage != a2.usage)
          return a1.usage - a2.usage;
        if (a1.unit != a2.unit)
          return a1.unit - a2.unit;
        if (a1.numComponents != a2.numComponents)
          return a1.numComponents - a2.numComponents;
        // Reached only when just the normalized flag differs, so the normalized side sorts after
        // the other.
        return a1.normalized ? 1 : -1;
      }
      if (a1.type != a2.type)
        return a1.type - a2.type;
    }
    return 0;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof final VertexFormat other))
      return false;
    if (this.attributes.length != other.attributes.length)
      return false;

    for (int i = 0; i < this.attributes.length; i++) {
      if (!this.attributes[i].sameAs(other.attributes[i]))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds with 61 times the length, folds in each attribute hash with multiplier 61, then XORs
    // the high 32 bits into the low ones.
    long result = 61 * this.attributes.length;
    for (int i = 0; i < this.attributes.length; i++)
      result = result * 61L + this.attributes[i].hashCode();
    return (int) (result ^ (result >> 32));
  }

  @Override
  public Iterator<VertexElement> iterator() {
    ArrayIterable iv = this.iterableView;
    if (iv == null) {
      // The view is built on first iteration and reused afterwards.
      iv = new ArrayIterable(this.attributes, (byte) 1);
      this.iterableView = iv;
    }
    return iv.iterator();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("[");
    for (int i = 0; i < this.attributes.length; i++) {
      builder.append("(");
      builder.append(this.attributes[i].alias);
      builder.append(", ");
      builder.append(this.attributes[i].usage);
      builder.append(", ");
      builder.append(this.attributes[i].numComponents);
      builder.append(", ");
      builder.append(this.attributes[i].offset);
      builder.append(")\n");
    }
    builder.append("]");
    return builder.toString();
  }
}
