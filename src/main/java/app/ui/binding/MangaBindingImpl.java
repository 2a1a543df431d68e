/*
 * Binds the manga header to three LiveData of MangaViewModel: manga drives the cover and name,
 * subscribed drives the toggle button, and chapterToRead drives the read button text. Each
 * LiveData owns one dirty bit, raised by onFieldChange, while setViewModel and invalidateAll raise
 * bits that refresh all three groups. executeBindings clears the flags under the lock. Then, for
 * each group whose mask matches, it re-registers the observer on the current LiveData and rewrites
 * only that group's views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorralio.supermanga.R;

import app.manga.subscription.MangaViewModel;
import app.model.Chapter;
import app.model.MangaItem;

/**
 * Binds fragment_manga's header to MangaViewModel: the manga, the subscribed state
 * and the chapter to continue (chapterToRead).
 */
public class MangaBindingImpl extends FragmentMangaBinding {

	// Maps view ids to their index in the bindings array.
	public static final SparseIntArray viewIdIndexes;

	static {
		viewIdIndexes = new SparseIntArray();
		viewIdIndexes.put(R.id.toggle_button, 3);
		viewIdIndexes.put(R.id.read_button, 4);
		viewIdIndexes.put(R.id.tab_layout, 5);
		viewIdIndexes.put(R.id.view_pager, 6);
	}

	public final CoordinatorLayout rootLayout;
	// Bit 0: manga, bit 1: subscribed, bit 2: chapterToRead (live data), bit 3: viewModel, bit 4: initial bind.
	public long dirtyFlags = -1L;

	public MangaBindingImpl(DataBindingComponent _bindingComponent, View _root) {
		// Seven slots: 0 to 2 (root, cover, name) are found by binding tags, and 3 to 6 through
		// viewIdIndexes.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, viewIdIndexes));
	}

	private MangaBindingImpl(Object _bindingComponent, View _root, Object[] _bindings) {
		// Fields 0 to 2 are the three observed LiveData of the view model.
		super(_bindingComponent, _root, 3, (ImageView) _bindings[1], (TextView) _bindings[2], (Button) _bindings[3], (Button) _bindings[4], (TabLayout) _bindings[5], (ViewPager) _bindings[6]);
		this.cover.setTag(null);
		this.name.setTag(null);
		this.rootLayout = (CoordinatorLayout) _bindings[0];
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 16;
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
	public void setViewModel(MangaViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		MangaViewModel viewModel = this.mViewModel;
		MangaItem manga = null;
		Boolean subscribed = null;
		Chapter chapter = null;

		// Each LiveData is read again when it changes, when the view model changes or on the
		// initial bind.
		if ((flags & 25) != 0) {
			LiveData<MangaItem> mangaLD = viewModel != null ? viewModel.manga : null;
			// Passing the current LiveData, or null, moves the observer off any LiveData of a
			// previous view model.
			updateLiveDataRegistration(0, mangaLD);
			if (mangaLD != null) {
				manga = mangaLD.getValue();
			}
			BindingAdapters.loadCover(this.cover, manga);
			BindingAdapters.setName(this.name, manga);
		}
		if ((flags & 26) != 0) {
			LiveData<Boolean> subscribedLD = viewModel != null ? viewModel.subscribed : null;
			updateLiveDataRegistration(1, subscribedLD);
			if (subscribedLD != null) {
				subscribed = subscribedLD.getValue();
			}
			// A missing or null subscribed value counts as not subscribed, so the button is
			// unselected and shows the subscribe text.
			boolean isSubscribed = subscribed != null && subscribed;
			this.toggleButton.setSelected(isSubscribed);
			this.toggleButton.setText(isSubscribed ? R.string.manga_unsubscribe : R.string.manga_subscribe);
		}
		if ((flags & 28) != 0) {
			LiveData<Chapter> chapterLD = viewModel != null ? viewModel.chapterToRead : null;
			updateLiveDataRegistration(2, chapterLD);
			if (chapterLD != null) {
				chapter = chapterLD.getValue();
			}
			// Without a chapter to continue, the button falls back to the plain read label.
			this.readButton.setText(chapter != null
					? this.readButton.getResources().getString(R.string.manga_read_chapter, chapter.name)
					: this.readButton.getResources().getString(R.string.manga_read));
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field i is LiveData i; its change marks bit i.
		if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
			synchronized (this) {
				// Example: localFieldId 2, the chapterToRead LiveData, sets bit 4, which only mask
				// 28 matches.
				dirtyFlags |= 1L << localFieldId;
			}
			return true;
		}
		return false;
	}
}
