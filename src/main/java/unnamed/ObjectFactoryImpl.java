/*
 * Supplies a new DefaultRenderer on every call, ignoring the options after a null check on the
 * context.
 */
package unnamed;

public final class ObjectFactoryImpl implements ObjectFactory {
	@Override
	public final Renderer create(RenderContext context, RenderOptions options) {
		context.getClass();
		return new DefaultRenderer();
	}
}
