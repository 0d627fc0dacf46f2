/*
 * Wraps one RenderContext so holders compare by it: they are equal when their contexts are equal,
 * hash by the context, and print as the context's class name.
 */
package unnamed;

public final class RenderContextHolder {
    public final RenderContext context;

    public RenderContextHolder(RenderContext renderContext) {
        this.context = renderContext;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof RenderContextHolder) && KotlinIntrinsics.areEqual(this.context, ((RenderContextHolder) obj).context);
    }

    public final int hashCode() {
        return this.context.hashCode();
    }

    public final String toString() {
        return AnnotationBase.classOf(this.context).getName();
    }
}
