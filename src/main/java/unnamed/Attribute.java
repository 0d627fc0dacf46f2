package unnamed;

/** A quantity the scope can trace for a model (Model.getScopeValues / getMeasurement). */
public enum Attribute {
    NONE, VOLTAGE, CURRENT, POWER,
}
