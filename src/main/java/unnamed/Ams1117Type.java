package unnamed;

/** AMS1117 output voltages; the chip shows its icName. */
public enum Ams1117Type {
    VREG_1_2(1.25), VREG_1_5(1.5), VREG_1_8(1.8), VREG_2_5(2.5), VREG_2_85(2.85), VREG_3_3(3.3), VREG_5_0(5.0);

    private final double outVoltage;

    Ams1117Type(double outVoltage) {
        this.outVoltage = outVoltage;
    }

    public final String getIcName() {
        return "1117-" + name().substring(5).replace('_', '.');
    }

    public final double getOutVoltage() {
        return outVoltage;
    }
}
