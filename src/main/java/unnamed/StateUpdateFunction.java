/*
 * Updates or reads the target property in a way chosen by the type byte; most cases store the
 * argument or a value derived from it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * One callback class covers several behaviours, selected by type. Every case returns Unit.INSTANCE except
 * case 6.
 */
public final class StateUpdateFunction implements Callback {
    public final MutableProperty target;
    public final byte type;

    public StateUpdateFunction(MutableProperty property, byte type) {
        this.type = type;
        this.target = property;
    }

    @Override
    public Object invoke(Object arg) {
        Unit null_unit = Unit.INSTANCE;
        MutableProperty target = this.target;
        switch (this.type) {
            case 0:
                target.setValue((StateValue) arg);
                return null_unit;
            case 1:
                target.setValue((StateValue) arg);
                return null_unit;
            case 2: {
                ChoiceResult result = (ChoiceResult) arg;
                // Stores second when useSecond is true and first otherwise.
                target.setValue(result.useSecond ? result.second : result.first);
                return null_unit;
            }
            case 3:
                // Only this case tolerates a null target, and it then does nothing.
                if (target != null) {
                    target.setValue((List) arg);
                    return null_unit;
                }
                return null_unit;
            case 4: {
                Boolean b = (Boolean) arg;
                b.getClass();
                // Flips the stored Boolean; the argument is only null-checked, so a stored true
                // becomes false whatever Boolean is passed.
                target.setValue(Boolean.valueOf(true ^ ((Boolean) target.getValue()).booleanValue()));
                return null_unit;
            }
            case 5:
                target.setValue((StateValue) arg);
                return null_unit;
            case 6: {
                Float b = (Float) arg;
                b.getClass();
                // Returns the stored callback's result as a float instead of Unit.INSTANCE.
                return ((Number) ((Callback) target.getValue()).invoke(b)).floatValue();
            }
            default:
                ((Callback) target.getValue()).invoke((OffsetOps) arg);
                return null_unit;
        }
    }
}
