package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates; the app has no binding
 * adapters, so it is empty. ViewDataBinding refers to it (AboutBinding passes none).
 */
public interface DataBindingComponent {
}
