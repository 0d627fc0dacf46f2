package unnamed;

/**
 * An editable property of a model as the editor shows it: its kind is the subclass, unit is the
 * symbol printed after the value. Models list them (Model.getAttributes), the editor changes value
 * and hands the attribute back (BaseCircuitModel.onAttributeChanged).
 */
public abstract class ModelAttribute implements Cloneable {
    public String unit;
    public double value;

    public ModelAttribute() {
        this("");
    }

    public ModelAttribute(String unit) {
        this.unit = unit;
    }

    @Override
    public ModelAttribute clone() {
        try {
            return (ModelAttribute) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
