/*
 * Enumerates regulator variants, each holding the output voltage given in its constant and a
 * display name derived from the constant's own name; getEntries exposes the constants as Kotlin
 * EnumEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

public enum Ams1117Type {
   VREG_1_2(1.2D),
   VREG_1_5(1.5D),
   VREG_1_8(1.8D),
   VREG_2_5(2.5D),
   VREG_3_3(3.3D),
   VREG_5_0(5.0D);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String icName;
   private final double outVoltage;

   private Ams1117Type(double outVoltage) {
      this.outVoltage = outVoltage;
      // The VREG_ prefix is stripped and each underscore becomes a dot, so VREG_3_3 yields 3.3
      // before the concatenation.
      this.icName = "".concat(StringsKt.replace(StringsKt.removePrefix(this.name(), (CharSequence) "VREG_"), "_", ".", false));
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final double getOutVoltage() {
      return this.outVoltage;
   }

   public final String getIcName() {
      return this.icName;
   }
}
