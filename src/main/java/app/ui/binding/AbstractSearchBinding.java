/*
 * Base class for the search screen binding. It holds the query field, the sort and genre chip
 * clouds, the result list and the buttons, plus the SearchViewModel slot. The subclass reads the
 * view model's showCloud LiveData to show or hide showCloudLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adroitandroid.chipcloud.ChipCloud;

import app.search.SearchViewModel;

public abstract class AbstractSearchBinding extends ViewDataBinding {

	public final Button cancelButton;
	public final ChipCloud genreChips;
	/**
	 * The only view whose state comes from binding: its visibility follows
	 * searchViewModel.showCloud.
	 */
	public final ConstraintLayout showCloudLayout;
	public final ChipCloud sortChips;
	public final View divider;
	public final EditText searchEditText;
	public final RecyclerView searchList;
	public final ImageButton tagButton;

	public SearchViewModel searchViewModel;

	/**
	 * SearchBinding passes _localFieldCount 1, for the single LiveData it observes.
	 */
	public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, ChipCloud genreChips, ConstraintLayout showCloudLayout, ChipCloud sortChips, View divider, EditText searchEditText, RecyclerView searchList, ImageButton tagButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cancelButton = cancelButton;
		this.genreChips = genreChips;
		this.showCloudLayout = showCloudLayout;
		this.sortChips = sortChips;
		this.divider = divider;
		this.searchEditText = searchEditText;
		this.searchList = searchList;
		this.tagButton = tagButton;
	}

	/**
	 * Stores the view model and schedules a rebind, which re-subscribes to its showCloud LiveData.
	 */
	public abstract void setSearchViewModel(SearchViewModel searchViewModel);
}
