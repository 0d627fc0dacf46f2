/*
 * Exposes a property's getter as a callable. Its name, annotations, parameters and return type
 * come from the property, and invoke returns property.get(). Equality and hashing rest on the
 * property alone, so two getters of the same property are equal. The call handle is built on first
 * request.
 */
package unnamed;

import java.util.List;

/**
 * Getter view of a property; every query is delegated to the property.
 */
public final class PropertyGetter2 extends CallableBase implements ReflectedOwner, GetterCallable {

    public PropertyGetter2(ReflectProperty property) {
        this.property = property;
    }

    public final ReflectProperty property;

    @Override
    public final PropertyView getProperty() {
        return property;
    }

    @Override
    public final ReflectProperty getReflectProperty() {
        return property;
    }

    @Override
    public final List getAnnotations() {
        return property.getAnnotations();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PropertyGetter2 && KotlinIntrinsics.areEqual(property, ((PropertyGetter2) other).property);
    }

    @Override
    public final String getName() {
        // A property named size gives "<get-size>".
        return "<get-" + property.getName() + '>';
    }

    @Override
    public final List getParameters() {
        return property.getParameters();
    }

    @Override
    public final ReflectType getReturnType() {
        return property.getReturnType();
    }

    /**
     * Field initializers run before the constructor body, so ReflectLambda receives this while
     * property is still null. Because the value is lazy, the lambda runs only at the first
     * getCallHandle, after property is assigned.
     */
    public final LazyDelegate lazyValue = ComposeUtils.lazyOf(LazyMode.PUBLICATION, new ReflectLambda(this, (byte) 3));

    @Override
    public final CallHandle getCallHandle() {
        return (CallHandle) lazyValue.getValue();
    }

    @Override
    public final int hashCode() {
        return property.hashCode();
    }

    @Override
    public final Object invoke() {
        return property.get();
    }

    @Override
    public final String toString() {
        return "getter of " + property;
    }
}
