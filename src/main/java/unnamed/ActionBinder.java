/*
 * Creates a bound action from a target, scope context and loader.
 */
package unnamed;

public interface ActionBinder {
	BoundAction createBinding(Object target, ScopeContext context, ImageLoader listener);
}
