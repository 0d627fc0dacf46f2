/*
 * A checked exception that carries only a message passed to Exception.
 */
package unnamed;

public final class DataException extends Exception {
    public DataException(String msg) {
        super(msg);
    }
}
