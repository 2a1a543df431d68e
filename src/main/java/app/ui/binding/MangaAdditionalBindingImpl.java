/*
 * Fills nine text views from the MangaItem held in the view model's manga LiveData, formatting
 * each through string resources. setViewModel raises bit 1, and a change of the observed LiveData
 * raises bit 0 through onFieldChange. Either leads to executeBindings, which re-registers the
 * observer on the current LiveData, reads its value and rewrites every line. Flags are read and
 * cleared in one locked step, so a change that arrives during a pass is kept for the next one.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorralio.supermanga.R;

import app.data.model.Genre;
import app.manga.additional.MangaAdditionalViewModel;
import app.model.MangaItem;
import app.util.DateFormats;
import app.util.Genres;

/**
 * Binds fragment_manga_additional to the MangaItem the view model holds (its manga LiveData).
 */
public class MangaAdditionalBindingImpl extends FragmentMangaAdditionalBinding {

	public final ScrollView rootLayout;
	// Bit 0: manga live data, bit 1: viewModel, bit 2: initial bind.
	public long dirtyFlags = -1L;

	public MangaAdditionalBindingImpl(DataBindingComponent _bindingComponent, View _root) {
		// Ten slots: 0 the ScrollView root and 1 to 9 the text views, in the order the superclass
		// constructor takes them; all are found by binding tags.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null));
	}

	private MangaAdditionalBindingImpl(Object _bindingComponent, View _root, Object[] _bindings) {
		// Local field count 1 reserves the single observed field, the manga LiveData.
		super(_bindingComponent, _root, 1, (TextView) _bindings[1], (TextView) _bindings[2], (TextView) _bindings[3], (TextView) _bindings[4], (TextView) _bindings[5], (TextView) _bindings[6], (TextView) _bindings[7], (TextView) _bindings[8], (TextView) _bindings[9]);
		for (int i = 1; i < 10; i++) {
			((View) _bindings[i]).setTag(null);
		}
		this.rootLayout = (ScrollView) _bindings[0];
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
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
	public void setViewModel(MangaAdditionalViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 2;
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
		MangaAdditionalViewModel viewModel = this.mViewModel;
		// Stays null when there is no view model or the LiveData holds no value yet; that skips
		// every view update and leaves the previous text in place.
		MangaItem manga = null;

		if ((flags & 7) != 0) {
			LiveData<MangaItem> mangaLD = viewModel != null ? viewModel.manga : null;
			// Registering the current LiveData, or null, drops the observer on any LiveData from a
			// previous view model, so a stale model cannot mark this binding dirty.
			updateLiveDataRegistration(0, mangaLD);
			if (mangaLD != null) {
				manga = mangaLD.getValue();
			}
			// Nothing is shown until the manga has been loaded.
			if (manga != null) {
				Resources res = this.description.getResources();
				this.description.setText(res.getString(R.string.manga_description, manga.description));
				this.authors.setText(res.getString(R.string.manga_authors, manga.authors));
				this.alternative.setText(res.getString(R.string.manga_alternative, manga.alternative));
				// Genre names in catalogue order, joined by ", ".
				StringBuilder genreNames = new StringBuilder();
				for (Genre genre : Genres.genres) {
					// Example: catalogue entries Action 1, Comedy 2 and Drama 3, with manga.genres
					// holding 3 and 1, give "Action, Drama" in catalogue order, whatever order the
					// manga lists them in.
					if (manga.genres.contains((int) genre.id)) {
						genreNames.append(genreNames.length() == 0 ? "" : ", ").append(genre.name);
					}
				}
				this.genres.setText(res.getString(R.string.manga_genres, genreNames.toString()));
				this.status.setText(manga.isOngoing ? R.string.manga_status_ongoing : R.string.manga_status_completed);
				this.views.setText(res.getString(R.string.manga_views, manga.views));
				this.rating.setText(res.getString(R.string.manga_rating, manga.rating));
				this.firstUploadDate.setText(res.getString(R.string.manga_first_upload, DateFormats.dateFormat.format(manga.firstUploadDate)));
				this.lastUploadDate.setText(res.getString(R.string.manga_last_upload, DateFormats.dateFormat.format(manga.lastUploadDate)));
			}
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only field 0, the manga LiveData, is observed.
		if (localFieldId == 0 && fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
}
