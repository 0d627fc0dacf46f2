package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * A host page's lazy dependency from Koin (as ShowroomDependencyLoader): kind 0 the workspace's
 * WorkspaceViewModel, 1 the Analytics (WorkspaceFragment, ExamplesView), 2 the ExamplesLoader (ExamplesView),
 * 9 the LibraryHostPresenter (LibraryHostView), 10 the CircuitLibraryPresenter (CircuitLibraryView).
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public LazyInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return KoinJavaComponent.get(WorkspaceViewModel.class);
            case 1:
                return KoinJavaComponent.get(Analytics.class);
            case 2:
                return KoinJavaComponent.get(ExamplesLoader.class);
            case 9:
                return KoinJavaComponent.get(LibraryHostPresenter.class);
            default:
                return KoinJavaComponent.get(CircuitLibraryPresenter.class);
        }
    }
}
