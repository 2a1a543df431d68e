// Stand-in name for androidx.lifecycle.ViewModel (short name used by the decompiled code), as the bound of the
// factories' a(Class): every view model they build (an h.q.a, so a real AndroidViewModel) carries it.
package h.q;

public interface z {
}
