/*
 * Pairs a key name with a two-argument merge function and a reportable flag. The constructors
 * chain so that every path ends by setting the name and the serializer. Only the constructor
 * taking a flag argument, or an explicit boolean, changes reportable from its default of false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
   public final String name;
   public final Function2 serializer;
   public boolean reportable;

   public AccessibilityKey(String name) {
      this(name, new DefaultMergePolicy((byte)23));
   }

   /**
    * The int argument is never read; this constructor only adds reportable = true on top of the
    * name-only one.
    */
   public AccessibilityKey(String name, int flag) {
      this(name);
      this.reportable = true;
   }

   public AccessibilityKey(String name, Function2 serializer) {
      super();
      this.name = name;
      this.serializer = serializer;
   }

   public AccessibilityKey(String name, boolean reportable, Function2 serializer) {
      this(name, serializer);
      this.reportable = reportable;
   }

   @Override
   public final String toString() {
      return PointFactory.join("AccessibilityKey: ", this.name);
   }
}
