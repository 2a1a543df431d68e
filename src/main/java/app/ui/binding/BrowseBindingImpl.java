/*
 * Concrete binding for the browse screen that finds seventeen views and keeps the status list and
 * status text in step with the home view model's recents visibility LiveData. Setting the view
 * model, invalidating, or a change in the observed LiveData each raise a dirty bit.
 * executeBindings() snapshots and clears those bits, re-registers the observer on the current
 * LiveData and applies its integer value as the visibility of both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.home.HomeViewModel;

import com.lorralio.supermanga.R;

public class BrowseBindingImpl extends BrowseBinding {
    /**
     * Slots 3 to 16 are found by id. Slots 0, 1 and 2 (root, status text, status list) are not
     * listed here, so mapBindings locates them without an id and the constructor clears their
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.clear_cache_button, 4);
        sViewsWithIds.put(R.id.textView19, 5);
        sViewsWithIds.put(R.id.darkModeSwitch, 6);
        sViewsWithIds.put(R.id.search_edit_text, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.popular_button, 9);
        sViewsWithIds.put(R.id.popular_list, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.latest_button, 12);
        sViewsWithIds.put(R.id.latest_updates_list, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.newest_button, 15);
        sViewsWithIds.put(R.id.newest_list, 16);
    }

    public BrowseBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sViewsWithIds));
    }

    private BrowseBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The count here is 1, unlike 0 in the other bindings. It matches the single index 0 that
        // onFieldChange accepts.
        super(component, view, 1, (ImageButton) bindings[4], (Switch) bindings[6], (ImageButton) bindings[12], (RecyclerView) bindings[13], (ImageButton) bindings[15], (RecyclerView) bindings[16], (ImageButton) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[2], (ScrollView) bindings[3], (EditText) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusList.setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of the 161 mask (128 + 32 + 1) tested in executeBindings(), so a
            // full invalidation always refreshes the visibility.
            this.mDirtyFlags = 128;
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
    public void setViewModel(HomeViewModel homeViewModel) {
        this.mViewModel = homeViewModel;
        synchronized (this) {
            // Bit 32 also falls inside the 161 mask, so the next pass rereads
            // recentsEmptyVisibility from the new model.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot under which executeBindings() registers the visibility
        // LiveData; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLiveData(fieldId);
    }

    public final boolean onChangeViewModelLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records that the observed LiveData emitted, and returning true reports that
            // the binding must be refreshed.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int visibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeViewModel homeViewModel = this.mViewModel;
        // VISIBLE is the fallback whenever the model, its LiveData or the LiveData's value is
        // null.
        visibility = View.VISIBLE;
        long visibilityDirty = dirtyFlags & 161;
        if (visibilityDirty != 0) {
            LiveData visibilityLiveData = homeViewModel != null ? homeViewModel.recentsEmptyVisibility : null;
            // Registering a null LiveData drops the observer from slot 0, so a cleared model stops
            // triggering onFieldChange.
            updateLiveDataRegistration(0, visibilityLiveData);
            Integer visibilityValue = visibilityLiveData != null ? (Integer) visibilityLiveData.getValue() : null;
            if (visibilityValue != null) {
                visibility = visibilityValue.intValue();
            }
        }
        // Example: after setViewModel alone, flags are 32 and 32 & 161 = 32, so both views receive
        // the model's current value or VISIBLE.
        if (visibilityDirty != 0) {
            this.statusList.setVisibility(visibility);
            this.statusText.setVisibility(visibility);
        }
    }
}
