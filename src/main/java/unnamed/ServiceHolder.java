/*
 * Eagerly created single instance that holds a Client built over a new Transport when the class
 * initializes.
 */
package unnamed;

public final class ServiceHolder {
    public final static ServiceHolder INSTANCE = new ServiceHolder();

    public final Client client;

    public ServiceHolder() {
        Transport t = new Transport();
        client = new Client(t);
    }
}
