/*
 * Boolean member of the TaggedValue family. Values of different kinds order by their type codes,
 * and booleans order false before true. equals compares the flag, while hashCode and typeCode key
 * on the code derived from byte -32.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanType extends TaggedValue {
   public final boolean value;

   public BooleanType(boolean value) {
      this.value = value;
   }

   @Override
   public int compareTo(Object other) {
      TaggedValue otherValue = (TaggedValue)other;
      int otherType = otherValue.typeCode();
      int type = TaggedValue.typeCodeOf((byte)-32);
      // Values with different codes never reach the cast below; the sign of the code difference
      // alone decides their order.
      if (type != otherType) {
         return type - otherValue.typeCode();
      }
      BooleanType otherBoolean = (BooleanType)otherValue;
      // false is coded 20 and true 21, so false sorts first
      return (this.value ? 21 : 20) - (otherBoolean.value ? 21 : 20);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         BooleanType otherBoolean = (BooleanType)other;
         return this.value == otherBoolean.value;
      }
   }

   @Override
   public int hashCode() {
      // Hashing the type code together with the flag gives equal booleans equal hashes, which
      // matches equals.
      return Arrays.hashCode(new Object[]{TaggedValue.typeCodeOf((byte)-32), this.value});
   }

   @Override
   public String toString() {
      return Boolean.toString(this.value);
   }

   @Override
   public int typeCode() {
      return TaggedValue.typeCodeOf((byte)-32);
   }
}
