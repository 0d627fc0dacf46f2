/*
 * Output terminal whose setters only take effect while it is enabled. While disabled, every setter
 * is ignored and the getters report a null name and 0 volts. A forced voltage wins until a level
 * setter resets it to NaN, after which the state picks the high or low level.
 */
package unnamed;

import com.calvadex.circuitsimulator.js.DynamicOutTerminal;

public final class VoltageTerminal implements DynamicOutTerminal {
    public String name;
    /**
     * Starts false from the field default, so every setter is a no-op until setEnabled(true).
     */
    public boolean enabled;
    public boolean state;
    public double highVoltage;
    public double lowVoltage;
    /**
     * Starts at 0.0 rather than NaN, so an enabled terminal reports 0 until a level setter or
     * forceVoltage runs.
     */
    public double voltage;
    /**
     * Set only by setEnabled on a real change and cleared by hasChanged.
     */
    public boolean changed;

    @Override
    public final void forceVoltage(double d) {
        if (this.enabled) {
            this.voltage = d;
        }
    }

    @Override
    public final String getName() {
        if (this.enabled) {
            return this.name;
        }
        return null;
    }

    @Override
    public final double getVoltage() {
        if (!this.enabled) {
            return 0.0d;
        }
        if (Double.isNaN(this.voltage)) {
            // Example: after setHighVoltage(5) and setState(true) the result is 5, and a later
            // forceVoltage(2) makes it 2 whatever the state.
            return this.state ? this.highVoltage : this.lowVoltage;
        }
        return this.voltage;
    }

    @Override
    public final boolean hasChanged() {
        boolean changed = this.changed;
        this.changed = false;
        return changed;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        if (this.enabled != z) {
            this.enabled = z;
            this.changed = true;
        }
    }

    @Override
    public final void setHighVoltage(double d) {
        if (this.enabled) {
            this.voltage = Double.NaN;
            this.highVoltage = d;
        }
    }

    @Override
    public final void setLowVoltage(double d) {
        if (this.enabled) {
            this.voltage = Double.NaN;
            this.lowVoltage = d;
        }
    }

    @Override
    public final void setName(String str) {
        if (this.enabled) {
            this.name = str;
        }
    }

    @Override
    public final void setState(boolean z) {
        if (this.enabled) {
            this.state = z;
        }
    }
}
