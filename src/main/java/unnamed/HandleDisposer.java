/*
 * Handler that disposes the held lo1 whenever l is called, whatever the cause; its k always
 * returns false.
 */
package unnamed;

public final class HandleDisposer extends sd3 {

    public final lo1 disposable;

    public HandleDisposer(lo1 disposable) {
        this.disposable = disposable;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void l(Throwable cause) {
        this.disposable.dispose();
    }
}
