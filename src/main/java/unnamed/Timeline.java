/*
 * A ValueProvider that is Described and exposes CombinedFunction metadata.
 */
package unnamed;

public interface Timeline extends ValueProvider, Described {
    CombinedFunction getMetadata();
}
