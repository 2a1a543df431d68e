/*
 * Binds a chapter page layout whose only view work is attaching one click listener to the page
 * image; a click forwards to the tap handler's clickListener. The setter and invalidateAll raise
 * dirty bits under the binding's lock and request a rebind. executeBindings takes and clears those
 * bits in one locked step before acting on them. The tap handler is read at click time, not during
 * binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.reader.chapter.PageTapHandler;
import app.listeners.SourceIdClickListener;

import com.lorralio.supermanga.R;

/**
 * Dirty bits: 1 means the tap handler changed, and 2 means a full rebind.
 */
public class ChapterPageBindingImpl extends ChapterPageBinding implements SourceIdClickListener.ClickCallback {
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ChapterPageBindingImpl(DataBindingComponent component, View view) {
        // Two slots: 0 the root layout, 1 the page image; no id map is passed, so both are found
        // by their binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null));
    }

    private ChapterPageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (SubsamplingScaleImageView) bindings[1]);
        this.pageImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created with this binding as its callback and source id 1; onItemClick ignores the id.
        this.mCallback1 = new SourceIdClickListener(this, 1);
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
    public void setTapHandler(PageTapHandler tapHandler) {
        this.mTapHandler = tapHandler;
        synchronized (this) {
            // Bit 1 only schedules a pass; executeBindings does no view work for it, since the
            // handler is read again on each click.
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.pageImage.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        if (this.mTapHandler != null) {
            this.mTapHandler.clickListener.invoke();
        }
    }
}
