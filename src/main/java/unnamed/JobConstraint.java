/*
 * Three named constants; the constructor adds nothing beyond enum setup.
 */
package unnamed;

public enum JobConstraint {

    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING;

    JobConstraint()
    {
    }

}
