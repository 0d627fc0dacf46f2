/*
 * Chains two hd7 visitors into one: a and b report true if either does, and second is not asked
 * when first answers true. c and f feed first's result into second. d returns first's non-null
 * result, or otherwise asks second.
 */
package unnamed;

public final class CombinedVisitor extends hd7 {

    public final hd7 first;

    public final hd7 second;

    public CombinedVisitor(hd7 first, hd7 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean a() {
        return first.a() || second.a();
    }

    @Override
    public final boolean b() {
        return first.b() || second.b();
    }

    @Override
    public final al c(al operation) {
        // Throws before either delegate runs when operation is null.
        operation.getClass();
        al operation1 = first.c(operation);
        return this.second.c(operation1);
    }

    @Override
    public final cd7 d(Store store) {
        cd7 found = first.d(store);
        if (found == null) {
            return second.d(store);
        }
        return found;
    }

    @Override
    public final Store f(Store store, ok7 context) {
        store.getClass();
        context.getClass();
        Store store1 = first.f(store, context);
        return this.second.f(store1, context);
    }
}
