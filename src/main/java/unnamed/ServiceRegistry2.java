/*
 * Builds, once at class load, an immutable provider list from a fixed single-element source. Any
 * failure while creating the iterator becomes a ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry2
{
    public static final List PROVIDERS;
    
    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[] { new DefaultServiceProvider() }).iterator();
        }
        catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        final IteratorWrapper iteratorWrapper = new IteratorWrapper(iterator, (byte)3);
        PROVIDERS = ImmutableLists.copyOf(new LazyIterable(iteratorWrapper));
    }
}
