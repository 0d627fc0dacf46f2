/*
 * Contract for attaching an ErrorDetail listener and signalling that something changed.
 */
package unnamed;

public interface ChangeCallback {
    void setListener(ErrorDetail listener);

    void notifyChanged();
}
