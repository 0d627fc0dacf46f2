/*
 * Holds a single shared constant taken from n55.d.
 */
package unnamed;

public abstract class Defaults {
    public static final n55 DEFAULT_CONFIG = n55.d;
}
