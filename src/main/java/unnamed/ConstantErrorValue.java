/*
 * Constant value that stands for an error message, not a usable value. Evaluating it throws, and
 * createError turns the message into an ERROR_CONSTANT_VALUE entry.
 */
package unnamed;

public final class ConstantErrorValue extends ConstantValue {

    public final String message;

    public ConstantErrorValue(String message) {
        super(UnitValue.INSTANCE);
        this.message = message;
    }

    @Override
    public final Store createError(ModuleContext module) {
        // The module must be non-null; it is not used otherwise.
        module.getClass();
        // The message is the only argument passed to the error entry.
        String[] variants = {message};
        return ErrorTypes.create(ErrorKind.ERROR_CONSTANT_VALUE, variants);
    }

    @Override
    public final Object evaluateValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return message;
    }

}
