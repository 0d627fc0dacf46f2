/*
 * A lazy delegate that carries a fixed name and forwards getProviderSource and invoke to its
 * delegate cast to ValueProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class NamedDelegate extends LazyDelegate implements ValueProvider {
    public final String name;

    public NamedDelegate(String str, Function0 initializer) {
        super(initializer);
        // A null name throws NullPointerException after the superclass has taken the initializer.
        str.getClass();
        this.name = str;
    }

    @Override
    public final ReflectedOwner getProviderSource() {
        return ((ValueProvider) getDelegate()).getProviderSource();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object invoke() {
        return ((ValueProvider) getDelegate()).invoke();
    }
}
