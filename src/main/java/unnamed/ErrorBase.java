package unnamed;

/**
 * An attribute that is a choice or an action rather than a value (math mode, group, preset); the
 * editor lists these instead of opening a value editor.
 */
public class ErrorBase extends ModelAttribute {
    public ErrorBase() {
    }

    public ErrorBase(String unit) {
        super(unit);
    }
}
