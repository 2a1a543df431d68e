/*
 * Base class for one popular list row. It exposes the cover and title views, keeps the PopularItem
 * and MangaItem the row shows, and inflates the row layout through data binding.
 * PopularItemBinding implements the two setters, which store the value, mark it dirty and schedule
 * a rebind that redraws the row.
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

import app.fragments.home.popular.PopularItem;
import app.model.MangaItem;

public abstract class AbstractPopularItemBinding extends ViewDataBinding {
	public final ImageView cover;
	public final TextView title;
	public PopularItem popularItem;
	public MangaItem mangaItem;

	public AbstractPopularItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cover = cover;
		this.title = title;
	}

	/**
	 * Inflates list_item_popular with the default binding component. The cast holds only if that
	 * layout binds to a subclass of this type. attachToRoot decides whether the new row is added
	 * to root at once.
	 */
	public static AbstractPopularItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (AbstractPopularItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_popular, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setMangaItem(MangaItem mangaItem);

	public abstract void setPopularItem(PopularItem popularItem);
}
