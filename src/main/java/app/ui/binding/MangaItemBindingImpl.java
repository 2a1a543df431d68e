/*
 * Concrete manga tile binding that passes null to the shared adapters for the thumbnail and title
 * and attaches a root click listener. The class has no setter, so bit 4 from invalidateAll is the
 * only flag ever raised. Each pass that bit triggers runs both branches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.MangaItem;
import app.listeners.SourceIdClickListener;

import com.lorralio.supermanga.R;

public class MangaItemBindingImpl extends MangaItemBinding implements SourceIdClickListener.ClickCallback {
    public final View.OnClickListener mCallback3;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public MangaItemBindingImpl(DataBindingComponent component, View view) {
        // Three slots (root, thumbnail and title) are located without an id map and have their
        // tags cleared below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null));
    }

    private MangaItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.thumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback3 = new SourceIdClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // Both adapters receive null because this binding holds no item to bind.
            BindingAdapters.loadCover(this.thumbnail, (MangaItem) null);
            BindingAdapters.setName(this.title, null);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass after
        // construction.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
    }
}
