package com.calvadex.circuitsimulator.js;

/**
 * A script IC terminal as the script sees it (in0.., out0..): a level driven by state between the
 * low and high voltages, or a forced voltage.
 */
public interface DynamicOutTerminal {
    void forceVoltage(double voltage);

    String getName();

    double getVoltage();

    boolean hasChanged();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setHighVoltage(double voltage);

    void setLowVoltage(double voltage);

    void setName(String name);

    void setState(boolean state);
}
