package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/** ShowroomView's lazy dependencies from Koin: kind 0 the presenter, kind 1 the analytics. */
public final class ShowroomDependencyLoader implements Function0<Object> {
    public final ShowroomView view;
    public final byte kind;

    public ShowroomDependencyLoader(ShowroomView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return KoinJavaComponent.get(kind == 0 ? ShowroomPresenter.class : Analytics.class);
    }
}
