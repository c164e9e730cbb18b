// Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data binding
// compiler). This app declares no instance binding adapters, so the component has no getters; it is
// only carried from DataBindingUtil to the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
