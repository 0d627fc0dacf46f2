/*
 * Holds one StateValue, fixed at construction and exposed as a final field.
 */
package unnamed;

public final class StateHolder {
    public final StateValue state;

    public StateHolder(StateValue stateValue) {
        this.state = stateValue;
    }
}
