/*
 * Abstract ConfigWriter extension with no members that subclasses build on.
 */
package unnamed;

public abstract class BaseComponent extends ConfigWriter {
}
