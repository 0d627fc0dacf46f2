/*
 * Computes its value on the first getValue call by running initializer, while q92.Q in value marks
 * "not computed yet"; toString never triggers the computation.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements LazyDelegate, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (this.value == q92.Q) {
            Function0 initializer = this.initializer;
            initializer.getClass();
            Object newValue = initializer.invoke();
            this.value = newValue;
            // Dropping the initializer after its one run lets anything it references be released.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public String toString() {
        if (this.value != q92.Q) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
