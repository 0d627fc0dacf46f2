package unnamed;

/** Voltage rail presets; RAIL_CUSTOM takes the voltage typed by the user. */
public enum RailType {
    RAIL_3_3(3.3),
    RAIL_5(5.0),
    RAIL_12(12.0),
    RAIL_CUSTOM(0.0);

    private final double outVoltage;

    RailType(double outVoltage) {
        this.outVoltage = outVoltage;
    }

    public final double getOutVoltage() {
        return outVoltage;
    }
}
