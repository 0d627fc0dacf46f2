/*
 * Adapts a PropertyAccessor into a one-argument function. invoke returns map.get(obj), and both
 * reflectedTarget and boundProperty return that same accessor.
 */
package unnamed;

public final class MapFunctionAdapter extends ReferenceAdapter implements ReferenceFunction {
    public final PropertyAccessor map;

    public MapFunctionAdapter(PropertyAccessor map) {
        super();
        this.map = map;
    }

    @Override
    public final ReflectTarget reflectedTarget() {
        return this.map;
    }

    @Override
    public final PropertyTarget boundProperty() {
        return this.map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map.get(obj);
    }
}
