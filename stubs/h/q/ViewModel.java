// Stand-in name for androidx.lifecycle.ViewModel (short name imported by the decompiled code, whose inlined lookup is
// now the public ViewModelProvider call): extends it, no member of its own.
package h.q;

public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
