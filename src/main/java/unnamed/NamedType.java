/*
 * Model attribute that holds whatever type string it is given.
 */
package unnamed;

public final class NamedType extends ModelAttribute {
    public NamedType(final String type) {
        super(type);
    }
}
