/*
 * Two distinct marker objects, compared by identity: null value and unset.
 */
package unnamed;

public abstract class Sentinels {

    public static final Sentinel NULL_VALUE = new Sentinel();
    public static final Sentinel NOT_SET = new Sentinel();

}
