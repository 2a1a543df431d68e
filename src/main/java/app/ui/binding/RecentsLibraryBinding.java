/*
 * Binds the recents library screen by finding its RecyclerView by id and tagging the root view
 * with this binding. No variables are bound, so the dirty flag only records the pending first bind
 * between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorralio.supermanga.R;

public class RecentsLibraryBinding extends AbstractRecentsLibraryBinding {

	// Maps view ids to their index in the bindings array.
	public static final SparseIntArray viewIdIndexes;

	static {
		viewIdIndexes = new SparseIntArray();
		// Only the list has an id entry. Slot 0 is the root layout, so mapBindings gets a two-slot
		// array.
		viewIdIndexes.put(R.id.recents_library_list, 1);
	}

	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;

	public RecentsLibraryBinding(DataBindingComponent _bindingComponent, View _root) {
		// The slot count 2 must stay one more than the largest index in viewIdIndexes.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, viewIdIndexes));
	}

	private RecentsLibraryBinding(Object _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, 0, (RecyclerView) _bindings[1]);
		this.rootLayout = (ConstraintLayout) _bindings[0];
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag used; it keeps hasPendingBindings true until the first
			// executeBindings.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void executeBindings() {
		// No data reaches the views, so binding just clears the pending flag.
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
