package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of this app is static, so the component
 * hands out no adapter instances.
 */
public interface DataBindingComponent {
}
