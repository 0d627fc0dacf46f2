/*
 * Single-method interface that returns an object for a requested Class.
 */
package unnamed;

public interface InstanceResolver {
    Object resolveInstance(Class type);
}
