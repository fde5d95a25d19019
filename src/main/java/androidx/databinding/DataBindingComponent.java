package androidx.databinding;

/**
 * The binding component the Android build would generate; the app's layouts use no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
