/*
 * Category subclass with one shared instance, UNIT, built with the LONG_TYPE check.
 */
package unnamed;

public final class UnitCategory extends CategoryBase {
    public static final UnitCategory UNIT = new UnitCategory("Unit", CheckKind.LONG_TYPE);

    public UnitCategory(String str, Callback callback) {
        super(str, callback);
    }
}
