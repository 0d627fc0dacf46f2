/*
 * Lists the fixed-output 78xx regulators from 5 V to 24 V, each with its output voltage in volts
 * and an IC name taken from the constant's name.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VoltageRegulatorType {
    VREG_7805(5.0d),
    VREG_7806(6.0d),
    VREG_7808(8.0d),
    VREG_7809(9.0d),
    VREG_7810(10.0d),
    VREG_7812(12.0d),
    VREG_7815(15.0d),
    VREG_7818(18.0d),
    VREG_7824(24.0d);

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once from values(), in declaration order, after every constant exists.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String icName;
    private final double outVoltage;

    VoltageRegulatorType(double outVoltage) {
        this.outVoltage = outVoltage;
        // Strips the VREG_ prefix, so VREG_7805 gets the IC name "7805".
        this.icName = kotlin.text.StringsKt.removePrefix(this.name(), (CharSequence) "VREG_");
    }

    public final String getIcName() {
        return icName;
    }

    public final double getOutVoltage() {
        return outVoltage;
    }
}
