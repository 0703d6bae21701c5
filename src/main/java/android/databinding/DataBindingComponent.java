package android.databinding;

/**
 * The app side of the data binding library, which its compiler would generate: this app has no
 * binding adapters, so the component is empty.
 */
public interface DataBindingComponent {
}
