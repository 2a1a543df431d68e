// Short name (h.l.e_2) of androidx.databinding.DataBindingComponent, the data-binding runtime's
// component type, as the binding classes take it; DataBindingComponent extends it, so the component
// the mapper hands on reaches them unchanged.
package h.l;

public interface e_2 {
}
