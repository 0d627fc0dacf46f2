package unnamed;

/**
 * An editable property of a model as the editor shows it: its kind is the subclass, unit is the
 * symbol printed after the value. Models list them (Model.getAttributes), the editor changes value
 * and hands the attribute back (BaseCircuitModel.onAttributeChanged).
 */
public abstract class Attribute2 implements Cloneable {
    public String unit;
    public double value;

    public Attribute2() {
        this("");
    }

    public Attribute2(String unit) {
        this.unit = unit;
    }

    @Override
    public Attribute2 clone() {
        try {
            return (Attribute2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
