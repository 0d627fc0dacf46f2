/*
 * Declares a single no-argument void method, start, for implementers to provide.
 */
package unnamed;

public interface Startable {
    void start();
}
