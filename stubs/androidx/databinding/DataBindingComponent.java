// Stands in for the generated androidx.databinding.DataBindingComponent: the app declares no
// instance binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
