/*
 * Process-wide registry mapping each parameters class to its key creator. Registering again with
 * an equal creator does nothing, while a different creator triggers a security exception.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCreatorRegistry {
	public final ConcurrentHashMap keyCreators = new ConcurrentHashMap();
	public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();

	public final void registerKeyCreator(KeyCreator keyCreator, Class parametersClass) {
		KeyCreator previousKeyCreator = (KeyCreator)keyCreators.putIfAbsent(parametersClass, keyCreator);
		if (previousKeyCreator != null && !previousKeyCreator.equals(keyCreator)) {
			ThrowHelper.throwSecurityException("Different key creator for parameters class already inserted");
		}
	}
}
