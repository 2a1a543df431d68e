/*
 * Abstract base that keeps final references to the nine detail TextViews and the current
 * MangaAdditionalViewModel. Subclasses pass the views in from the mapped layout through the
 * constructor. setViewModel is left abstract so the subclass can store the model, mark itself
 * dirty and schedule a rebind. getViewModel returns the stored field, which stays null until
 * setViewModel runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.manga.additional.MangaAdditionalViewModel;

/**
 * Holds the detail lines of fragment_manga_additional, bound to the manga of the view model.
 */
public abstract class FragmentMangaAdditionalBinding extends ViewDataBinding {
	public final TextView description;
	public final TextView authors;
	public final TextView alternative;
	public final TextView genres;
	public final TextView status;
	public final TextView views;
	public final TextView rating;
	public final TextView firstUploadDate;
	public final TextView lastUploadDate;

	protected MangaAdditionalViewModel mViewModel;

	public FragmentMangaAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, TextView authors, TextView alternative, TextView genres, TextView status, TextView views, TextView rating, TextView firstUploadDate, TextView lastUploadDate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.description = description;
		this.authors = authors;
		this.alternative = alternative;
		this.genres = genres;
		this.status = status;
		this.views = views;
		this.rating = rating;
		this.firstUploadDate = firstUploadDate;
		this.lastUploadDate = lastUploadDate;
	}

	public MangaAdditionalViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(MangaAdditionalViewModel viewModel);
}
