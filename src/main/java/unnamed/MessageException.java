/*
 * Checked exception that only carries a message to its superclass.
 */
package unnamed;

public final class MessageException extends Exception {

    public MessageException(String message) {
        super(message);
    }
}
