/*
 * Abstract base storing one Function2, fixed at construction and publicly readable.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ComponentHolder {
    public final Function2 component;

    public ComponentHolder(Function2 component) {
        this.component = component;
    }
}
