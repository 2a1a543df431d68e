// Short name (h.l.f) of androidx.databinding.DataBindingUtil (the data-binding runtime stand-in):
// b = the default component (none is set), a(inflater, layout, parent, attach) = inflate.
package h.l;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class f {
    public static final e_2 b = null;

    private f() {
    }

    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
