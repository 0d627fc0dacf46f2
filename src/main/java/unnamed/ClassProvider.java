package unnamed;

/**
 * Provides the {@link Class} it stands for.
 */
public interface ClassProvider extends TypeContainer {

	/**
	 * Returns a raw Class, so callers get no compile-time type for its instances.
	 */
	Class getType();
}
