/*
 * Binds the reader layout by finding its list, pager, checkbox and page counter through their ids
 * and tagging the root with this binding. No data flows into it, so executeBindings only clears
 * the pending flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorralio.supermanga.R;

public class ReaderBinding extends AbstractReaderBinding {

	// Maps view ids to their index in the bindings array.
	public static final SparseIntArray viewIdIndexes;

	static {
		viewIdIndexes = new SparseIntArray();
		// Slot 0 is the root layout, which has no id entry; the array passed to mapBindings has 5
		// slots to cover indexes 0 to 4.
		viewIdIndexes.put(R.id.reader_list, 1);
		viewIdIndexes.put(R.id.reader_pager, 2);
		viewIdIndexes.put(R.id.webtoon_mode, 3);
		viewIdIndexes.put(R.id.current_page, 4);
	}

	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;

	public ReaderBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, viewIdIndexes));
	}

	private ReaderBinding(Object _bindingComponent,
		View _root,
		Object[] _bindings) {
		// currentPage is slot 4 but comes first here, because the base constructor lists it before
		// the list, pager and checkbox.
		super(_bindingComponent, _root, 0,
			(TextView) _bindings[4],
			(RecyclerView) _bindings[1],
			(ViewPager) _bindings[2],
			(CheckBox) _bindings[3]);
		this.rootLayout = (ConstraintLayout) _bindings[0];
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 marks only the first bind; hasPendingBindings is true until it is cleared.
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
		// Nothing is bound to data, so this just ends the pending state.
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
