package unnamed;

/** An empty cell padding the last page of a ComponentValueTables table; it can't be picked. */
public final class PlaceholderValue extends ComponentValue {
    public static final PlaceholderValue INSTANCE = new PlaceholderValue();

    private PlaceholderValue() {
        super(Double.NaN, null, 0.0, 0);
    }

    @Override
    public String getLabel(String unit) {
        return "";
    }
}
