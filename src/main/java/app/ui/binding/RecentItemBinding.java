/*
 * Binds one recent row. The setters store a RecentItem or a Favorite, set its dirty bit and
 * schedule a rebind. executeBindings redraws the cover and title from the Favorite and attaches
 * the click listener on the first bind. A click passes the Favorite's id to the RecentItem's
 * listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragments.home.recents.RecentItem;
import app.listeners.SourceIdClickListener;
import app.model.Favorite;

import com.lorralio.supermanga.R;

import kotlin.jvm.internal.Intrinsics;

public class RecentItemBinding extends AbstractRecentItemBinding implements SourceIdClickListener.ClickCallback {

	public final ConstraintLayout rootLayout;
	public final View.OnClickListener clickListener;
	// Bit 0: recentItem, bit 1: recentManga, bit 2: initial bind.
	public long dirtyFlags = -1L;

	public RecentItemBinding(DataBindingComponent _bindingComponent, View _root) {
		// The three slots (root, cover, title) come from layout tags rather than an id map, so the
		// constructor clears those tags after reading them.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null));
	}

	private RecentItemBinding(Object _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (TextView) _bindings[2]);
		this.cover.setTag(null);
		this.rootLayout = (ConstraintLayout) _bindings[0];
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		// Source id 1 tags the row click routed back to onItemClick.
		this.clickListener = new SourceIdClickListener(this, 1);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// 4 is the initial bind bit, so only the listener setup and the first draw are
			// pending.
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
	public void setRecentItem(RecentItem recentItem) {
		this.recentItem = recentItem;
		synchronized (this) {
			// Bit 0 marks recentItem, which is read only when a click happens.
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setRecentManga(Favorite recentManga) {
		this.recentManga = recentManga;
		synchronized (this) {
			// Bit 1 marks recentManga, which drives the cover and title.
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		Favorite recentManga = this.recentManga;

		// Mask 6 is the recentManga bit plus the initial bit. A setRecentItem call alone gives 1 &
		// 6 = 0 and skips the redraw.
		if ((flags & 6) != 0) {
			BindingAdapters.loadCover(this.cover, recentManga);

			TextView title = this.title;
			// The title is set only for a non-null Favorite; with null the view keeps its previous
			// text.
			Intrinsics.checkNotNullParameter(title, "$this$setMangaName");
			if (recentManga != null) {
				title.setText(recentManga.name);
			}
		}
		// The listener is attached only on the initial bind or after invalidateAll.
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
		RecentItem recentItem = this.recentItem;
		Favorite recentMangaItem = this.recentManga;

		boolean hasRecentItem = false;
		if (recentItem != null) {
			hasRecentItem = true;
		}

		if (!hasRecentItem) {
			return;
		}
		if (recentMangaItem != null) {
			recentItem.listener.onMangaClick(recentMangaItem.id);
		} else {
			Intrinsics.checkNotNullParameter(recentMangaItem, "recentMangaItem");
			throw null;
		}
	}
}
