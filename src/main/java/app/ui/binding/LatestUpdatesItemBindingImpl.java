/*
 * Binds a manga list row: executeBindings loads the cover and title from the manga, and a click on
 * the root forwards the manga id to the presenter's listener. setManga and setPresenter store
 * their value, raise a dirty bit under the lock, notify property observers and schedule a rebind.
 * executeBindings takes and clears the bits in one locked step, then runs only the steps whose
 * bits are set. The presenter never reaches the views; it is read only when a click arrives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.SourceIdClickListener;
import app.manga.core.screens.home.latest.LatestUpdatesPresenter;
import app.model.MangaItem;

import com.lorralio.supermanga.R;

/**
 * Binds list_item_latest_updates (and, through NewestItemBindingImpl, list_item_newest): slot 0 the
 * root, 1 the cover, 2 the title. Dirty bits: 1 means the presenter changed, 2 the manga, 4 a full
 * rebind.
 */
public class LatestUpdatesItemBindingImpl extends LatestUpdateItemBinding implements SourceIdClickListener.ClickCallback {
    public final View.OnClickListener mCallback1;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any pass runs.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public LatestUpdatesItemBindingImpl(DataBindingComponent component, View view) {
        // No id map is passed, so each of the three slots is found by its binding tag.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null));
    }

    private LatestUpdatesItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // One listener per row, made once with this binding as its callback and reused on every
        // full rebind.
        this.mCallback1 = new SourceIdClickListener(this, 1);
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
        MangaItem mangaItem = this.mManga;
        // Mask 6 runs on a manga change or a full rebind; the presenter is read only on click.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.loadCover(this.coverImage, mangaItem);
            BindingAdapters.setName(this.title, mangaItem);
        }
        // The root listener is attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public void setManga(MangaItem mangaItem) {
        this.mManga = mangaItem;
        synchronized (this) {
            // Example: a recycled row given a new manga gets bit 2; 2 & 6 is nonzero, so the next
            // pass reloads the cover and title, while 2 & 4 is zero, so the listener is left as
            // is.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPresenter(LatestUpdatesPresenter latestUpdatesPresenter) {
        this.mPresenter = latestUpdatesPresenter;
        synchronized (this) {
            // Bit 1 falls outside both masks in executeBindings, so a presenter change alone
            // schedules a pass that touches no view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Clicks are ignored until both the presenter and the manga are set.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        LatestUpdatesPresenter presenter = this.mPresenter;
        MangaItem mangaItem = this.mManga;
        if (presenter != null && mangaItem != null) {
            presenter.listener.onMangaClick(mangaItem.id);
        }
    }
}
