/*
 * Concrete row binding for the downloads library that fills the cover, title, subtitle and chapter
 * count from the bound manga item and forwards row clicks to the presenter with the item's id.
 * Three dirty bits drive it: 1 for the presenter, 2 for the item and 4 for a full invalidation.
 * executeBindings() refreshes the content when bit 2 or 4 is set and reattaches the click listener
 * only for bit 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.MangaItem;
import app.ui.home.HomeClickHolder;
import app.listeners.SourceIdClickListener;

import com.lorralio.supermanga.R;

public class DownloadsLibraryItemBindingImpl extends DownloadsLibraryItemBinding implements SourceIdClickListener.ClickCallback {
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only textView3 is found by id, in slot 5; slots 1 to 4 are cast positionally as cover,
        // title, subtitle and chapter count.
        sViewsWithIds.put(R.id.textView3, 5);
    }

    public DownloadsLibraryItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sViewsWithIds));
    }

    private DownloadsLibraryItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.chapterCount.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that the listener exists when bit 4 causes it to be
        // attached.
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
        // Example: setManga leaves the flags at 2. Then 2 & 6 = 2 refreshes the views, while 2 & 4
        // = 0 keeps the existing click listener.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.loadCover(this.coverImage, mangaItem);
            BindingAdapters.setName(this.title, mangaItem);
            // With a null item the subtitle keeps its previous text, while the adapters still
            // receive null.
            if (mangaItem != null) {
                this.subtitle.setText(mangaItem.description);
            }
            BindingAdapters.setChapterCount(this.chapterCount, mangaItem);
        }
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public void setManga(MangaItem mangaItem) {
        this.mManga = mangaItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The presenter and item are read at click time, so changes made after binding apply
        // without a rebind. sourceId is ignored because there is only one listener.
        HomeClickHolder homeClickHolder = this.mPresenter;
        MangaItem mangaItem = this.mManga;
        if (homeClickHolder != null) {
            homeClickHolder.clickListener.invoke(mangaItem.id);
        }
    }

    @Override
    public void setPresenter(HomeClickHolder homeClickHolder) {
        this.mPresenter = homeClickHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
