/*
 * Abstract base holding a name and a DescriptorConfig fixed at construction; subclasses supply an
 * instance factory taking a CreationContext, a key string and a list transformation driven by a
 * ProcessContext.
 */
package unnamed;

import java.util.List;

public abstract class Descriptor2 {
    public final DescriptorConfig config;
    public final String name;

    public Descriptor2(String name, DescriptorConfig config) {
        this.name = name;
        this.config = config;
    }

    public abstract DescriptorInstance create(CreationContext context);

    public abstract String getKey();

    public abstract List process(ProcessContext context, List items);
}
