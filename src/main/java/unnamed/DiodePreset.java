package unnamed;

/** Diode parameter presets; each produceDiode call gives a new companion model. */
public enum DiodePreset {
    /** Forward drop of about 0.8 V at 1 A, no series resistance, no breakdown. */
    DEFAULT(new DiodeFactoryModel(1.7143528192808883e-7, 0.0, 2.0, 0.0));

    public final DiodeFactoryModel parameters;

    DiodePreset(DiodeFactoryModel parameters) {
        this.parameters = parameters;
    }

    public final DiodeJunction produceDiode() {
        DiodeJunction diode = new DiodeJunction();
        diode.saturationCurrent = parameters.saturationCurrent;
        diode.resistance = parameters.seriesResistance;
        diode.thermalVoltage = parameters.emissionCoefficient * 0.025865;
        diode.inverseThermalVoltage = 1.0 / diode.thermalVoltage;
        diode.reverseVoltage = parameters.breakdownVoltage;
        diode.updateCoefficients();
        return diode;
    }
}
