/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class CircuitException extends Exception {

    public CircuitException(String message) {
        super(message);
    }
}
