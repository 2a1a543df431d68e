// Stand-in name for androidx.lifecycle.Observer (short name used by the decompiled code): extends it;
// onChanged(value) calls c(value).
package h.q;

import androidx.lifecycle.Observer;

public interface s<T> extends Observer<T> {
    void c(T value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
