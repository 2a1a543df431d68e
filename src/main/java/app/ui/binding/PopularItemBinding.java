/*
 * Binds one popular row. setPopularItem and setMangaItem store the values and mark them dirty, and
 * executeBindings redraws cover and title from the MangaItem. On the first bind it also attaches a
 * click listener. That listener calls onItemClick, which forwards the manga id to the
 * PopularItem's listener, so clicks depend on both values having been set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragments.home.popular.PopularItem;
import app.listeners.SourceIdClickListener;
import app.model.MangaItem;

import com.lorralio.supermanga.R;

import kotlin.jvm.internal.Intrinsics;

public class PopularItemBinding extends AbstractPopularItemBinding implements SourceIdClickListener.ClickCallback {

	public final ConstraintLayout rootLayout;
	public final View.OnClickListener clickListener;
	// Bit 0: popularItem, bit 1: mangaItem, bit 2: initial bind.
	public long dirtyFlags = -1L;

	public PopularItemBinding(DataBindingComponent _bindingComponent, View _root) {
		// No id map is passed; the three slots (root, cover, title) are found by their layout
		// tags, which the constructor then clears.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null));
	}

	private PopularItemBinding(Object _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (TextView) _bindings[2]);
		this.cover.setTag(null);
		this.rootLayout = (ConstraintLayout) _bindings[0];
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		// Source id 1 identifies the row click when SourceIdClickListener calls back into
		// onItemClick.
		this.clickListener = new SourceIdClickListener(this, 1);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// 4 is the initial bind bit. It replaces the starting -1 so later executeBindings runs
			// see only real changes.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void setPopularItem(PopularItem popularItem) {
		this.popularItem = popularItem;
		synchronized (this) {
			// Bit 0 marks popularItem; no view reads it, so this alone redraws nothing.
			dirtyFlags |= 1;
		}
		// The notifyPropertyChanged calls in the setters take different numbers in each binding, so each setter
		// keeps its own.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setMangaItem(MangaItem mangaItem) {
		this.mangaItem = mangaItem;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		MangaItem mangaItem = this.mangaItem;

		// Mask 6 covers the mangaItem bit and the initial bit. After only setPopularItem, flags is
		// 1, 1 & 6 is 0, and the cover and title are left alone.
		if ((flags & 6) != 0) {
			BindingAdapters.loadCover(this.cover, mangaItem);
			BindingAdapters.setName(this.title, mangaItem);
		}
		// The listener is set only when the initial bit is present: at construction and after any
		// invalidateAll.
		if ((flags & 4) != 0) {
			this.rootLayout.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onItemClick(int sourceId, View view) {
		PopularItem popularItem = this.popularItem;
		MangaItem mangaItem = this.mangaItem;

		boolean hasPopularItem = false;
		if (popularItem != null) {
			hasPopularItem = true;
		}

		if (!hasPopularItem) {
			return;
		}
		if (mangaItem != null) {
			popularItem.listener.onMangaClick(mangaItem.id);
		} else {
			Intrinsics.checkNotNullParameter(mangaItem, "mangaItem");
			throw null;
		}
	}
}
