/*
 * Concrete page binding that routes clicks on both the root layout and the page image to the page
 * handler's clickListener. Two listeners, tagged with source ids 1 and 2, call back into
 * onItemClick. They are attached only when the invalidate bit is set, while setPage just stores
 * the handler, which is read at click time.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.reader.chapter.PageClickHandler;
import app.listeners.SourceIdClickListener;

import com.lorralio.supermanga.R;

public class ChapterPagerPageBindingImpl extends ChapterPagerPageBinding implements SourceIdClickListener.ClickCallback {
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ChapterPagerPageBindingImpl(DataBindingComponent component, View view) {
        // Passing null for the id map means both slots, the root at 0 and the image at 1, are
        // located without id lookup; their tags are cleared below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null));
    }

    // Receives the views looked up by the public constructor before the superclass is initialised.
    private ChapterPagerPageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (SubsamplingScaleImageView) bindings[1]);
        this.pageImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners are created before invalidateAll, so they exist once bit 2 makes executeBindings()
        // attach them.
        this.mCallback1 = new SourceIdClickListener(this, 1);
        this.mCallback2 = new SourceIdClickListener(this, 2);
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
    public void setPage(PageClickHandler pageClickHandler) {
        this.mPage = pageClickHandler;
        synchronized (this) {
            // executeBindings() does not test bit 1, so a new handler takes effect on the next
            // click without the listeners being rebound.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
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
        // Only bit 2, raised by invalidateAll, reattaches the listeners, so calling setPage does
        // not reset them.
        if ((dirtyFlags & 2) != 0) {
            this.pageImage.setOnClickListener(this.mCallback2);
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Ids 1 (root) and 2 (image) lead to the same handler call; any other id, or a null
        // handler, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2 && this.mPage != null) {
                this.mPage.clickListener.invoke();
            }
            return;
        }
        if (this.mPage != null) {
            this.mPage.clickListener.invoke();
        }
    }
}
