// Stand-in name for androidx.lifecycle.ViewModelStore (short name imported by the decompiled code, whose inlined
// lookup is now the public ViewModelProvider call): extends it, no member of its own.
package h.q;

public class ViewModelStore extends androidx.lifecycle.ViewModelStore {
}
