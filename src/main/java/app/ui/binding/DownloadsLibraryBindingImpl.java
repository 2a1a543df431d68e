/*
 * Concrete binding for the downloads library screen. It locates the root layout and the list by
 * id, tags the root view with itself and tracks only whether a pass is pending. It binds no data
 * to the list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorralio.supermanga.R;

public class DownloadsLibraryBindingImpl extends DownloadsLibraryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // The list occupies slot 1 of the two-slot array from mapBindings; slot 0 is the root
        // layout, cast below.
        sViewsWithIds.put(R.id.downloads_library_list, 1);
    }

    public DownloadsLibraryBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sViewsWithIds));
    }

    private DownloadsLibraryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is only a nonzero marker here, because executeBindings() never tests it and
            // only resets the word.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all a pass does, so hasPendingBindings() is false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
