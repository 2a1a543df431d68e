/*
 * Base class for one recent list row. It exposes the cover and title views, keeps the RecentItem
 * (its click listener holder) and the Favorite shown, and inflates the row layout.
 * RecentItemBinding implements the setters, which store the value, mark it dirty and schedule a
 * rebind.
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

import app.fragments.home.recents.RecentItem;
import app.model.Favorite;

public abstract class AbstractRecentItemBinding extends ViewDataBinding {
	public final ImageView cover;
	public final TextView title;
	public RecentItem recentItem;
	public Favorite recentManga;

	public AbstractRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cover = cover;
		this.title = title;
	}

	/**
	 * Inflates list_item_recent with the default binding component. The cast holds only if that
	 * layout binds to a subclass of this type. attachToRoot decides whether the row joins root
	 * immediately.
	 */
	public static AbstractRecentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (AbstractRecentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_recent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setRecentManga(Favorite recentManga);

	public abstract void setRecentItem(RecentItem recentItem);
}
