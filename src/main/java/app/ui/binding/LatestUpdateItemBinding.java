/*
 * Declares the base binding for one latest-updates row. It exposes the row's cover image and title
 * and carries the manga item and presenter that subclasses set through the abstract setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.MangaItem;
import app.manga.core.screens.home.latest.LatestUpdatesPresenter;

import com.lorralio.supermanga.R;

public abstract class LatestUpdateItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public MangaItem mManga;
    public LatestUpdatesPresenter mPresenter;
    public final TextView title;

    public static LatestUpdateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the latest-updates row layout with the default binding component and casts the
        // result, which assumes the layout binds to this class.
        return (LatestUpdateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_latest_updates, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setManga(MangaItem mangaItem);

    public abstract void setPresenter(LatestUpdatesPresenter latestUpdatesPresenter);

    public LatestUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.title = title;
    }
}
