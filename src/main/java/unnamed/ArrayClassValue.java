/*
 * Represents an array class constant by its element class name and dimension count. Equality and
 * hashing use only those two fields, and the string form is a description built once in the
 * constructor.
 */
package unnamed;

public final class ArrayClassValue extends ConstantArgument {
   public final String elementName;
   public final int dimensions;
   public final String description;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArrayClassValue)) {
         return false;
      } else {
         ArrayClassValue value = (ArrayClassValue)other;
         if (!Checks.areEqual(this.elementName, value.elementName)) {
            return false;
         } else {
            return this.dimensions == value.dimensions;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines as 31 times the name hash plus the dimensions, so a name hash h with 2 dimensions
      // gives 31h + 2.
      int hash = this.elementName.hashCode() * 31;
      return Integer.hashCode(this.dimensions) + hash;
   }

   @Override
   public final String toString() {
      return this.description;
   }

   public ArrayClassValue(String classId, int arrayDimensions) {
      super();
      this.elementName = classId;
      this.dimensions = arrayDimensions;
      // Fields are already assigned when this check runs, but the throw ends construction for zero
      // or negative dimensions.
      if (arrayDimensions <= 0) {
         Failures.illegalArgument("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.");
         throw null;
      }

      // Wraps the element name once per dimension, so "Int" with 2 dimensions gives
      // "ArrayKClassValue(kotlin/Array<kotlin/Array<Int>>)".
      StringBuilder sb = new StringBuilder("ArrayKClassValue(");
      for (int i = 0; i < arrayDimensions; ++i) {
         sb.append("kotlin/Array<");
      }

      sb.append(this.elementName);
      int count = this.dimensions;

      for (int i = 0; i < count; ++i) {
         sb.append(">");
      }

      this.description = sb.append(")").toString();
   }
}
