/*
 * Binds the search screen. setSearchViewModel stores the view model and schedules a rebind.
 * executeBindings subscribes to its showCloud LiveData in observed slot 0 and sets the cloud
 * layout's visibility from the value. Each later LiveData change reaches onFieldChange, which sets
 * bit 0 and so causes another executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.adroitandroid.chipcloud.ChipCloud;
import com.lorralio.supermanga.R;

import app.search.SearchViewModel;

import kotlin.jvm.internal.Intrinsics;

public class SearchBinding extends AbstractSearchBinding {

	// Maps view ids to their index in the bindings array.
	public static final SparseIntArray viewIdIndexes;

	static {
		viewIdIndexes = new SparseIntArray();
		// Index 1 is showCloudLayout and index 0 the root; both are found by layout tags, so they
		// have no entries here.
		viewIdIndexes.put(R.id.search_edit_text, 2);
		viewIdIndexes.put(R.id.chip_cloud_sort, 3);
		viewIdIndexes.put(R.id.divider, 4);
		viewIdIndexes.put(R.id.chip_cloud_genres, 5);
		viewIdIndexes.put(R.id.cancel_button, 6);
		viewIdIndexes.put(R.id.tag_button, 7);
		viewIdIndexes.put(R.id.search_list, 8);
	}

	public final ConstraintLayout rootLayout;
	// Bit 0: showCloud live data, bit 1: searchViewModel, bit 2: initial bind.
	public long dirtyFlags = -1L;

	public SearchBinding(DataBindingComponent _bindingComponent, View _root) {
		// Nine slots, indexes 0 to 8.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, viewIdIndexes));
	}

	private SearchBinding(Object _bindingComponent,
		View _root,
		Object[] _bindings) {
		// The 1 reserves one observed-field slot, used by updateLiveDataRegistration(0, ...) in
		// executeBindings.
		super(_bindingComponent, _root, 1,
			(Button) _bindings[6],
			(ChipCloud) _bindings[5],
			(ConstraintLayout) _bindings[1],
			(ChipCloud) _bindings[3],
			(View) _bindings[4],
			(EditText) _bindings[2],
			(RecyclerView) _bindings[8],
			(ImageButton) _bindings[7]);
		this.showCloudLayout.setTag(null);
		this.rootLayout = (ConstraintLayout) _bindings[0];
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// 4 is the initial bind bit; with mask 7 in executeBindings it forces the first
			// subscription and visibility pass.
			dirtyFlags = 4;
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
	public void setSearchViewModel(SearchViewModel searchViewModel) {
		this.searchViewModel = searchViewModel;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		Boolean showCloud = null;
		SearchViewModel searchViewModel = this.searchViewModel;

		// Mask 7 matches any of the three bits, so a LiveData change, a new view model or the
		// initial bind all reach this step.
		if ((flags & 7) != 0) {
			LiveData showCloudLiveData = searchViewModel != null ? searchViewModel.showCloud : null;
			// Registering again moves the observer to the current LiveData; passing null drops any
			// earlier subscription when no view model is set.
			updateLiveDataRegistration(0, showCloudLiveData);
			if (showCloudLiveData != null) {
				// getValue can be null before the LiveData is first set, which leaves showCloud
				// null.
				showCloud = (Boolean) showCloudLiveData.getValue();
			}
		}
		// Mask 7 again, so this runs in exactly the same cases as the read above.
		if ((flags & 7) != 0) {
			ViewGroup layout = this.showCloudLayout;
			Intrinsics.checkNotNullParameter(layout, "$this$setShowCloudLayout");
			// Hide the cloud layout when showCloud is false.
			if (showCloud != null) {
				// A null showCloud leaves visibility unchanged.
				layout.setVisibility(!showCloud.booleanValue() ? View.GONE : View.VISIBLE);
			}
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the only observed field, the showCloud LiveData; any other slot reports no
		// change.
		switch (localFieldId) {
			case 0: {
				return onLiveDataChanged(fieldId);
			}
		}
		return false;
	}

	/**
	 * fieldId 0 stands for the object as a whole. It sets bit 0 and returns true so the base class
	 * schedules a rebind; other ids return false.
	 */
	public final boolean onLiveDataChanged(int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 1;
				}
				return true;
		}
		return false;
	}
}
