/*
 * Abstract factory with one method that builds an adapter object from a ValueSource, an if3 value
 * and a class.
 */
package unnamed;

public abstract class ValueAdapterFactory {
    public abstract Object createAdapter(ValueSource impl, if3 typeToken, Class clazz);
}
