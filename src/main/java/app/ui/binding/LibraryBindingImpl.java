/*
 * Binds a layout with a tab strip and a view pager but no variables, so its binding pass only
 * clears the dirty flags. The static map sends the two view ids to slots 1 and 2, so mapBindings
 * finds those views by id. Slot 0, the root, is found by its binding tag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorralio.supermanga.R;

/**
 * Binds no variables. Bit 2 only marks the first pass.
 */
public class LibraryBindingImpl extends MainTabsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.library_tab_layout, 1);
        sViewsWithIds.put(R.id.library_view_pager, 2);
    }

    public LibraryBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sViewsWithIds));
    }

    private LibraryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2, so hasPendingBindings reports true until the first executeBindings
        // clears them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flags under the lock is all that makes hasPendingBindings
        // false again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
