/*
 * Declares the bindable row of the subscribed library list: the three views a row shows, plus two
 * variables, the subscribed manga and the click holder. inflate builds the row from
 * list_item_subscribed_library. The concrete subclass implements the two setters, which store a
 * variable and schedule a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralio.supermanga.R;

import app.model.HistoryEntry;
import app.ui.history.HistoryClickHolder;

/**
 * Holds the views of a subscribed library row, plus the subscribed manga it shows and the holder
 * whose listener takes clicks.
 */
public abstract class SubscribedLibraryItemBinding extends ViewDataBinding {
    public final ImageView cover;
    public final TextView mangaName;
    public final TextView updateBadge;
    public HistoryClickHolder libraryItem;
    public HistoryEntry subscribedManga;

    /**
     * The three views arrive already found in the inflated layout. This constructor only keeps
     * them, and the subclass reads them when it binds.
     */
    public SubscribedLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView mangaName, TextView updateBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.mangaName = mangaName;
        this.updateBadge = updateBadge;
    }

    /**
     * The cast is needed because inflateInternal returns the general binding type. With
     * attachToRoot false the row is not added to root, which only supplies layout parameters.
     */
    public static SubscribedLibraryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SubscribedLibraryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subscribed_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSubscribedManga(HistoryEntry subscribedManga);

    public abstract void setLibraryItem(HistoryClickHolder libraryItem);
}
