/*
 * Annotation descriptor whose map of all value arguments is held in a LazyValue. That LazyValue is
 * built from the context's storage manager and a LazyArgumentsComputer, and it is read through the
 * delegated property reference.
 */
package unnamed;

import java.util.Map;

public final class LazyArgumentsDescriptor extends LazyDescriptorBase {

    /**
     * Single property reference at index 0, passed as the key when allValueArguments is read
     * through the delegate.
     */
    public static final uj3[] $$delegatedProperties = {new PropertyImpl(LazyArgumentsDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
    public final LazyValue allValueArguments$delegate;

    public LazyArgumentsDescriptor(AnnotationWrapper annotationDescriptor, Task2 c) {
        super(c, annotationDescriptor, jo6.t);
        // The storage manager comes from field b of the context, which must be a ContextHolder or
        // the cast throws.
        m34 storageManager = ((ContextHolder) c.b).a;
        LazyArgumentsComputer callback = new LazyArgumentsComputer(this, (byte) 5);
        this.allValueArguments$delegate = new LazyValue(storageManager, callback);
    }

    @Override
    public final Map getAllValueArguments() {
        uj3 property = $$delegatedProperties[0];
        return (Map) ResourceUtil.getValue(this.allValueArguments$delegate, property);
    }
}
