/*
 * Declares an abstract subtype of BaseElement that adds no members.
 */
package unnamed;

public abstract class AbstractComponentBase
        extends BaseElement {
}
