/*
 * Two modes, Lsq2 and Impulse, with ordinals 0 and 1.
 */
package unnamed;

public enum IntegrationMode {
    Lsq2,
    Impulse;
}
