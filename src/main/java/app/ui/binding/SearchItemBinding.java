/*
 * Abstract base for a search result row, holding the cover and title views in final fields and the
 * bound manga and click holder in public fields that the subclass setters assign. inflate creates
 * the list_item_search layout through the data binding runtime with the default component and
 * casts the result to this type.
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

import app.model.MangaItem;
import app.search.ClickListenerHolder;

/**
 * Holds the cover and title views of a search result, plus the manga and the click holder it binds.
 */
public abstract class SearchItemBinding extends ViewDataBinding {
	public final ImageView cover;
	public final TextView title;
	public MangaItem mangaItem;
	public ClickListenerHolder clickListener;

	public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cover = cover;
		this.title = title;
	}

	/**
	 * attachToRoot is passed straight through to the inflater.
	 */
	public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (SearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setMangaItem(MangaItem mangaItem);

	public abstract void setClickListener(ClickListenerHolder clickListener);
}
