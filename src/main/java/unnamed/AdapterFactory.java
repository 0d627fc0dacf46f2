/*
 * Declares a single method that builds a ValueAdapter from a type, annotations and registry.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

public interface AdapterFactory {

  ValueAdapter create(Type type, Set seenAnnotations, AdapterRegistry moshi);
}
