/*
 * Exposes the shared SharedDefaults instance as a constant that every implementer inherits.
 */
package unnamed;

public interface Defaults2 {
   SharedDefaults DEFAULT_VALUE = SharedDefaults.instance;
}
