package androidx.databinding;

/**
 * The component the data-binding compiler writes for an app; no binding adapter of this app needs
 * one, so it is empty.
 */
public interface DataBindingComponent {
}
