/*
 * Lifecycle contract for a controller, with start, stop and dispose callbacks.
 */
package unnamed;

public interface ControllerLifecycle {
    void dispose();

    void onStart();

    void onStop();
}
