/*
 * Exposes DefaultValue.DEFAULT as an interface constant, which is implicitly public static final.
 */
package unnamed;

public interface DefaultsHolder {

    DefaultValue defaultInstance = DefaultValue.DEFAULT;
}
