/*
 * Base class for one row of the recent library list. It exposes the cover, its badge and icon, and
 * six text views, and keeps the shown Favorite and the FavoritesClickHolder whose listener
 * receives clicks. The two abstract setters let the subclass track which of these changed.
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

import app.library.recents.FavoritesClickHolder;
import app.model.Favorite;

public abstract class AbstractRecentLibraryItemBinding extends ViewDataBinding {
	public final ImageView cover;
	public final ImageView coverBadge;
	public final ImageView coverIcon;
	public final TextView extraText;
	public final TextView mangaName;
	public final TextView rating;
	public final TextView subtitle;
	public final TextView updateDate;
	public final TextView views;
	public FavoritesClickHolder libraryItem;
	public Favorite recentManga;

	/**
	 * The text views arrive in the order name, subtitle, updateDate, views, rating, extraText; the
	 * fields are declared alphabetically, so match by name, not position.
	 */
	public AbstractRecentLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, ImageView coverBadge, ImageView coverIcon, TextView mangaName, TextView subtitle, TextView updateDate, TextView views, TextView rating, TextView extraText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cover = cover;
		this.coverBadge = coverBadge;
		this.coverIcon = coverIcon;
		this.mangaName = mangaName;
		this.subtitle = subtitle;
		this.updateDate = updateDate;
		this.views = views;
		this.rating = rating;
		this.extraText = extraText;
	}

	/**
	 * Inflates list_item_recent_library with the default binding component, cast to this base
	 * type. attachToRoot decides whether the row is added to root.
	 */
	public static AbstractRecentLibraryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (AbstractRecentLibraryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_recent_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setRecentManga(Favorite recentManga);

	public abstract void setLibraryItem(FavoritesClickHolder libraryItem);
}
