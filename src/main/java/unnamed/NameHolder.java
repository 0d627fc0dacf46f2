/*
 * Copies a NamedSource's name once, at construction.
 */
package unnamed;

public final class NameHolder {
    public final String name;

    public NameHolder(NamedSource source) {
        name = source.name;
    }
}
