/*
 * Binds one library row for a Favorite. setRecentManga and setLibraryItem set their dirty bits.
 * executeBindings redraws the cover, genres, name, update date, views and rating from the
 * Favorite, and attaches the click listener on the first bind. A click forwards the Favorite's id
 * to the FavoritesClickHolder's clickListener, so that holder must be set for clicks to do
 * anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.model.Genre;
import app.library.recents.FavoritesClickHolder;
import app.listeners.SourceIdClickListener;
import app.model.Favorite;
import app.util.DateFormats;
import app.util.Genres;

import com.lorralio.supermanga.R;

import kotlin.jvm.internal.Intrinsics;

public class RecentLibraryItemBinding extends AbstractRecentLibraryItemBinding implements SourceIdClickListener.ClickCallback {

	// Maps view ids to their index in the bindings array.
	public static final SparseIntArray viewIdIndexes;

	static {
		viewIdIndexes = new SparseIntArray();
		// Slots 7 to 10 are the views located by id: subtitle, coverBadge, coverIcon and
		// extraText. Slots 0 to 6 (root, cover, name, date, views, rating, genres) are found by
		// their layout tags.
		viewIdIndexes.put(R.id.textView2, 7);
		viewIdIndexes.put(R.id.imageView2, 8);
		viewIdIndexes.put(R.id.imageView3, 9);
		viewIdIndexes.put(R.id.textView7, 10);
	}

	public final ConstraintLayout rootLayout;
	public final TextView genres;
	public final View.OnClickListener clickListener;
	// Bit 0: recentManga, bit 1: libraryItem, bit 2: initial bind.
	public long dirtyFlags = -1L;

	public RecentLibraryItemBinding(DataBindingComponent _bindingComponent, View _root) {
		// Eleven slots, indexes 0 to 10.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, viewIdIndexes));
	}

	private RecentLibraryItemBinding(Object _bindingComponent, View _root, Object[] _bindings) {
		// Slot order differs from parameter order: cover 1, badge 8, icon 9, name 2, subtitle 7,
		// date 3, views 4, rating 5, extraText 10.
		super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (ImageView) _bindings[8], (ImageView) _bindings[9], (TextView) _bindings[2], (TextView) _bindings[7], (TextView) _bindings[3], (TextView) _bindings[4], (TextView) _bindings[5], (TextView) _bindings[10]);
		this.cover.setTag(null);
		this.rootLayout = (ConstraintLayout) _bindings[0];
		this.rootLayout.setTag(null);
		// genres is held only here, since the base class does not declare it.
		this.genres = (TextView) _bindings[6];
		this.genres.setTag(null);
		this.mangaName.setTag(null);
		this.updateDate.setTag(null);
		this.views.setTag(null);
		this.rating.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		// Source id 1 marks the row click handled in onItemClick.
		this.clickListener = new SourceIdClickListener(this, 1);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 (value 4) is the initial bind bit: it triggers the first draw and the listener
			// setup.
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
	public void setRecentManga(Favorite recentManga) {
		this.recentManga = recentManga;
		synchronized (this) {
			// In this class bit 0 is recentManga, the reverse of RecentItemBinding's bit layout.
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public void setLibraryItem(FavoritesClickHolder libraryItem) {
		this.libraryItem = libraryItem;
		synchronized (this) {
			// Bit 1 marks libraryItem, which no view reads; it matters only for clicks.
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(2);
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

		// Mask 5 is the recentManga bit plus the initial bit. A libraryItem change alone gives 2 &
		// 5 = 0 and redraws nothing.
		if ((flags & 5) != 0) {
			BindingAdapters.loadCover(this.cover, recentManga);

			TextView genresView = this.genres;
			Intrinsics.checkNotNullParameter(genresView, "$this$setMangaGenres");
			if (recentManga != null) {
				// Collect the names of the known genres the manga has, in catalogue order.
				int size = recentManga.genreIds.size();
				// The array has one slot per genre id, but only matches found in Genres.genres are
				// written, starting from slot 0.
				String[] genreNames = new String[size];
				// index counts the matches and ends as the number of names to join. It is at most
				// size, because each match is a distinct genre present in genreIds.
				int index = 0;
				// Names come out in Genres.genres order, not in the order of genreIds.
				for (Genre genre : Genres.genres) {
					// The id is narrowed to int before contains, so it boxes as an Integer.
					if (recentManga.genreIds.contains((int) genre.id)) {
						genreNames[index] = genre.name;
						index++;
					}
				}
				String genresText = "";
				for (int i = 0; i < index; i++) {
					// Each name except the last gets ", " appended. With two matches, first and
					// second, the text is "first, second"; with no matches it stays empty.
					genresText = genresText + (i == index - 1 ? genreNames[i] : Intrinsics.stringPlus(genreNames[i], ", "));
				}
				genresView.setText(genresText);
			}

			TextView nameView = this.mangaName;
			Intrinsics.checkNotNullParameter(nameView, "$this$setMangaName");
			if (recentManga != null) {
				nameView.setText(recentManga.name);
			}

			TextView updateDateView = this.updateDate;
			Intrinsics.checkNotNullParameter(updateDateView, "$this$setMangaUpdateDate");
			if (recentManga != null) {
				// The date text depends on the pattern held in DateFormats.dateFormat.
				updateDateView.setText(DateFormats.dateFormat.format(recentManga.updateDate));
			}

			TextView viewsView = this.views;
			Intrinsics.checkNotNullParameter(viewsView, "$this$setMangaViews");
			if (recentManga != null) {
				// Abbreviate large view counts, rounding up to whole thousands or millions.
				long viewCount = recentManga.views;
				String viewsText;
				// Worked values: 1,200,000 gives ceil(1.2) = 2, so "2m"; 999 gives "999"; 1,001
				// gives ceil(1.001) = 2, so "2k"; 999,999 gives ceil(999.999) = 1000, so "1000k".
				if (viewCount >= 1000000) {
					viewsText = String.valueOf((int) Math.ceil(viewCount / 1E06)) + "m";
				} else if (viewCount < 1000) {
					viewsText = String.valueOf(viewCount);
				} else {
					viewsText = String.valueOf((int) Math.ceil(viewCount / 1000.0)) + "k";
				}
				viewsView.setText(viewsText);
			}

			TextView ratingView = this.rating;
			Intrinsics.checkNotNullParameter(ratingView, "$this$setMangaRating");
			if (recentManga != null) {
				// The rating is narrowed to float and passed as the single argument of the
				// rating_format string resource.
				ratingView.setText(ratingView.getContext().getString(R.string.rating_format, Float.valueOf((float) recentManga.rating)));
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
		FavoritesClickHolder libraryItem = this.libraryItem;
		Favorite recentMangaItem = this.recentManga;

		boolean hasLibraryItem = false;
		if (libraryItem != null) {
			hasLibraryItem = true;
		}

		if (!hasLibraryItem) {
			return;
		}
		if (recentMangaItem != null) {
			libraryItem.clickListener.invoke(recentMangaItem.id);
		} else {
			Intrinsics.checkNotNullParameter(recentMangaItem, "recentMangaItem");
			throw null;
		}
	}
}
