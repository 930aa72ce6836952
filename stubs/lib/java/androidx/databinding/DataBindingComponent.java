/* Stand-in for androidx.databinding:databinding-runtime: the app declares no binding adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
