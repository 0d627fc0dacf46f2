package unnamed;

/** A quantity the scope can trace for a model (Model.getScopeValues / getMeasurement). */
public enum Attribute {
    NONE(""), VOLTAGE("V"), CURRENT("A"), POWER("W"), FREQUENCY("Hz"),
    VOLTAGE_DRAIN_SOURCE("V"), CURRENT_DRAIN_SOURCE("A"), VOLTAGE_COLLECTOR_EMITTER("V"), CURRENT_COLLECTOR_EMITTER("A"),
    VOLTAGE_PRIMARY("V"), VOLTAGE_SECONDARY("V"), CURRENT_PRIMARY("A"), CURRENT_SECONDARY("A"),
    COIL_VOLTAGE("V"), SW1_CURRENT("A"), SW2_CURRENT("A");

    private final String unit;

    Attribute(String unit) {
        this.unit = unit;
    }

    /** Unit symbol shown on the axis labels and the fit-range hints. */
    public String getUnit() {
        return unit;
    }
}
