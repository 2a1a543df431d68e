/*
 * Base class for the reader screen binding. It holds the page counter text, the RecyclerView and
 * ViewPager that show pages, and the webtoon mode checkbox, and has no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class AbstractReaderBinding extends ViewDataBinding {

	public final TextView currentPage;
	public final RecyclerView readerList;
	public final ViewPager readerPager;
	public final CheckBox webtoonMode;

	/**
	 * The parameter order here is not the bindings array order; ReaderBinding maps each array slot
	 * to the matching parameter.
	 */
	public AbstractReaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentPage, RecyclerView readerList, ViewPager readerPager, CheckBox webtoonMode) {
		super(_bindingComponent, _root, _localFieldCount);
		this.currentPage = currentPage;
		this.readerList = readerList;
		this.readerPager = readerPager;
		this.webtoonMode = webtoonMode;
	}
}
