package unnamed;

public enum VoltageRegulatorType2 {
   VREG_1_2(1.2D),
   VREG_1_5(1.5D),
   VREG_1_8(1.8D),
   VREG_2_5(2.5D),
   VREG_3_3(3.3D),
   VREG_5_0(5.0D);

   private static final bz1 $ENTRIES = tc7.v(values());
   private final String icName;
   private final double outVoltage;

   private VoltageRegulatorType2(double outVoltage) {
      this.outVoltage = outVoltage;
      this.icName = "".concat(or6.U(hr6.q0("VREG_", this.name()), "_", "."));
   }

   public static bz1 getEntries() {
      return $ENTRIES;
   }

   public final double getOutVoltage() {
      return this.outVoltage;
   }

   public final String getIcName() {
      return this.icName;
   }
}
