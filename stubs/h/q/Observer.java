// Stand-in name for androidx.lifecycle.Observer (a second short name used by the decompiled code): extends it.
package h.q;

public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
