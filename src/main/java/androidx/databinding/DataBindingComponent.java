package androidx.databinding;

/**
 * The app's data-binding component: the project's binding adapters are all static, so it asks for
 * no adapter instances.
 */
public interface DataBindingComponent {
}
