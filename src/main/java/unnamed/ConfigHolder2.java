/*
 * Holds one shared SharedConfig; the field is volatile so a replacement is seen by every thread.
 */
package unnamed;

public abstract class ConfigHolder2 {

    public static volatile SharedConfig sharedInstance = SharedConfig.getDefault();
}
