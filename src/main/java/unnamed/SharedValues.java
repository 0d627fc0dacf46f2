/*
 * Holds three shared ComponentSpec constants built at class load; derived reads second, so it must
 * stay after it.
 */
package unnamed;

public abstract class SharedValues {

    public static final ComponentSpec first = BaseComponent2.createDefault();
    public static final ComponentSpec second = BaseComponent2.createDefault();
    public static final ComponentSpec derived = BaseComponent2.createAt(SharedValues.second);
}
