/*
 * Binds one subscribed library row. Each setter records which variable changed in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, copies the
 * manga's cover, name and update flag into the views, and attaches the one click listener only on
 * the first pass. A tap reaches onItemClick, which passes the manga id to the holder's listener
 * when both variables are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import app.listeners.SourceIdClickListener;
import app.model.HistoryEntry;
import app.ui.history.HistoryClickHolder;

import com.lorralio.supermanga.R;

/**
 * Binds a subscribed library row: cover, name and the update badge follow subscribedManga, while
 * clicks go through libraryItem. The badge shows while the subscription has an update.
 */
public class SubscribedLibraryItemBindingImpl extends SubscribedLibraryItemBinding implements SourceIdClickListener.ClickCallback {
    /**
     * The root of the row, and the only view that gets the click listener.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Built once with source id 1 so that it calls back into onItemClick. Rebinding reuses it, so
     * a rebound row gets no new listener.
     */
    public final View.OnClickListener clickListener;
    // Bit 0: subscribedManga, bit 1: libraryItem, bit 2: initial bind.
    public long dirtyFlags = -1L;

    public SubscribedLibraryItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Maps four views from the root: index 0 is the root layout, 1 the cover, 2 the name and 3
        // the badge. The private constructor casts them in that order.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null));
    }

    private SubscribedLibraryItemBindingImpl(Object _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (TextView) _bindings[2], (TextView) _bindings[3]);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.cover.setTag(null);
        this.mangaName.setTag(null);
        this.updateBadge.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the binding be found again
        // from the view.
        _root.setTag(R.id.dataBinding, this);
        this.clickListener = new SourceIdClickListener(this, 1);
        // Sets the initial-bind flag, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing, which drops pending variable bits. Bit 2 alone still
            // rebinds the manga views, because the mask 5 in executeBindings includes it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial flag 4, means a bind is still owed.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setSubscribedManga(HistoryEntry subscribedManga) {
        this.subscribedManga = subscribedManga;
        synchronized (this) {
            // Sets bit 0, which passes the mask 5 check in executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLibraryItem(HistoryClickHolder libraryItem) {
        this.libraryItem = libraryItem;
        synchronized (this) {
            // Sets bit 1 (value 2), which no mask in executeBindings tests. The holder is read
            // only when a tap arrives, so a new holder takes effect without a rebind.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        HistoryEntry subscribedManga = this.subscribedManga;
        // Mask 5 is bits 0 and 2. It matches after setSubscribedManga (flags 1) or the first bind
        // (4), but not after setLibraryItem alone (2). A null manga leaves the views as they were,
        // so a recycled row keeps its previous cover and name.
        if ((flags & 5) != 0 && subscribedManga != null) {
            // Glide is tied to the cover view, so a later load into the same view replaces this
            // one.
            Glide.with(this.cover).load(subscribedManga.coverImageUrl).into(this.cover);
            this.mangaName.setText(subscribedManga.name);
            // GONE rather than INVISIBLE, so the badge takes no space when there is no update.
            this.updateBadge.setVisibility(subscribedManga.hasUpdate ? View.VISIBLE : View.GONE);
        }
        if ((flags & 4) != 0) {
            // Only the initial pass attaches the listener. Later passes leave the same one on the
            // root.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there is no observed field to react to.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        HistoryClickHolder libraryItem = this.libraryItem;
        HistoryEntry subscribedManga = this.subscribedManga;
        // A tap before both variables are set does nothing. Both fields are read at tap time, so
        // the manga bound most recently is the one reported.
        if (libraryItem != null && subscribedManga != null) {
            libraryItem.clickListener.invoke(subscribedManga.id);
        }
    }
}
