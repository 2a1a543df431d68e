/*
 * Base class for the chapter list screen binding. It holds the chapter RecyclerView, the sort
 * button and a view model slot, and passes its first three arguments straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.manga.chapters.ChapterListViewModel;

public abstract class AbstractChapterListBinding extends ViewDataBinding {

	public final RecyclerView chapterList;
	public final ImageButton descendingSortButton;

	public ChapterListViewModel viewModel;

	/**
	 * _localFieldCount is the number of observable fields the subclass watches; ChapterListBinding
	 * passes 0.
	 */
	public AbstractChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chapterList, ImageButton descendingSortButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chapterList = chapterList;
		this.descendingSortButton = descendingSortButton;
	}
}
