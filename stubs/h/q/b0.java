// Stand-in name for androidx.lifecycle.ViewModelProvider.KeyedFactory (package-private there; short name imported by
// the decompiled code, whose inlined lookup is now the public ViewModelProvider call): a Factory, no member called.
package h.q;

import androidx.lifecycle.ViewModelProvider;

public interface b0 extends ViewModelProvider.Factory {
}
