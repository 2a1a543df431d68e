// Stand-in name for androidx.lifecycle.MutableLiveData (short name used by the decompiled code): extends it;
// a(owner, observer) is observe, a() is getValue(), b(value) is setValue(value).
package h.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class r<T> extends MutableLiveData<T> {
    /** observe(owner, observer) */
    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** getValue() */
    public T a() {
        return getValue();
    }

    /** setValue(value) */
    public void b(T value) {
        setValue(value);
    }
}
