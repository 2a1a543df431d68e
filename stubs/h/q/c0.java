// Stand-in name for androidx.lifecycle.ViewModelProvider.OnRequeryFactory (package-private there; short name imported
// by the decompiled code, whose inlined lookup is now the public ViewModelProvider call): no member called.
package h.q;

public interface c0 {
}
