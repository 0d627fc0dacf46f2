/*
 * A NamedDelegate that also serves as a Timeline by forwarding getMetadata to its wrapped value.
 */
package unnamed;

public final class DelegatingDescriptor extends NamedDelegate implements Timeline {
    @Override
    public final CombinedFunction getMetadata() {
        // Throws ClassCastException if getValue returns an object that is not a Timeline.
        return ((Timeline) getValue()).getMetadata();
    }

    public DelegatingDescriptor(String str, Description description) {
        super(str, description);
    }
}
