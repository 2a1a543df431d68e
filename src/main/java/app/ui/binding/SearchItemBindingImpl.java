/*
 * Binds a search result row: executeBindings loads the cover and title from mangaItem, and a root
 * click calls the holder's clickListener with the manga id. Both setters store their value, raise
 * a dirty bit under the lock and schedule a rebind. executeBindings clears the bits in one locked
 * step and runs only the steps their mask selects. The holder and manga are read at click time, so
 * the listener is attached only on a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.SourceIdClickListener;
import app.model.MangaItem;
import app.search.ClickListenerHolder;

import com.lorralio.supermanga.R;

/**
 * Binds a search result: the cover and title follow mangaItem, and a click hands its id to the
 * click holder.
 */
public class SearchItemBindingImpl extends SearchItemBinding implements SourceIdClickListener.ClickCallback {

	public final ConstraintLayout rootLayout;
	public final View.OnClickListener mCallback1;
	// Bit 0: clickListener, bit 1: mangaItem, bit 2: initial bind.
	public long dirtyFlags = -1L;

	public SearchItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
		// Three slots, found by binding tags: 0 the root, 1 the cover, 2 the title.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null));
	}

	private SearchItemBindingImpl(Object _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (TextView) _bindings[2]);
		this.cover.setTag(null);
		this.rootLayout = (ConstraintLayout) _bindings[0];
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		this.mCallback1 = new SourceIdClickListener(this, 1);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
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
	public void setClickListener(ClickListenerHolder clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			// Bit 1 matches neither mask 6 nor mask 4, so a new holder alone changes no view.
			dirtyFlags |= 1;
		}
		super.requestRebind();
	}

	@Override
	public void setMangaItem(MangaItem mangaItem) {
		this.mangaItem = mangaItem;
		synchronized (this) {
			dirtyFlags |= 2;
		}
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
		// Example: setMangaItem raises bit 2; 2 & 6 is nonzero, so the cover and title reload, and
		// 2 & 4 is zero, so the listener stays.
		if ((flags & 6) != 0) {
			BindingAdapters.loadCover(this.cover, mangaItem);
			BindingAdapters.setName(this.title, mangaItem);
		}
		if ((flags & 4) != 0) {
			this.rootLayout.setOnClickListener(this.mCallback1);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onItemClick(int sourceId, View view) {
		ClickListenerHolder clickListener = this.clickListener;
		MangaItem mangaItem = this.mangaItem;
		// A click that comes before both values are set does nothing.
		if (clickListener != null && mangaItem != null) {
			clickListener.clickListener.invoke(mangaItem.id);
		}
	}
}
