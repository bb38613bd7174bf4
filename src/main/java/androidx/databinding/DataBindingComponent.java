package androidx.databinding;

/**
 * The binding component that a data binding build generates for the app. None of the app's binding
 * adapters is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
