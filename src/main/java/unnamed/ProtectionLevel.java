/*
 * Declares one shared menu option named "protected", with its boolean flag set to true.
 */
package unnamed;

public final class ProtectionLevel extends MenuOption {
   public static final ProtectionLevel PROTECTED;

   static {
      PROTECTED = new ProtectionLevel("protected", true);
   }

   public ProtectionLevel(String name, boolean flag) {
      super(name, flag);
   }
}
