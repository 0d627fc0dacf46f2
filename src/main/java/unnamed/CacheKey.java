/*
 * Key object that is equal to another when its name and type are equal and its qualifier is equal
 * or both are null. Its hash covers the same fields. A null name or type throws
 * NullPointerException from equals.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey {
   public String name;
   public TypeInfo type;
   public Qualifier qualifier;

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof CacheKey) {
         CacheKey other = (CacheKey) obj;
         if (this.name.equals(other.name) && this.type.equals(other.type)
               && Objects.equals(this.qualifier, other.qualifier)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.name, this.type, null, this.qualifier});
   }
}
