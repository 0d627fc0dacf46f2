/*
 * Declares a single callback taking a key, an owner, two untyped values, a kind, and a flag and
 * position that, being boxed, may be null.
 */
package unnamed;

public interface ParameterizedCallback extends SuspendableDescriptor {
   Object invoke(String key, Boolean flag, ModuleRef owner, Object first, Object second, EntryKind kind, Integer position);
}
