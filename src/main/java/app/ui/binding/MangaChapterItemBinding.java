/*
 * Abstract base for a chapter row binding: it keeps the mark, name and date views in final fields,
 * and the bound chapter and click handler in public mutable fields that the subclass setters
 * assign. inflate builds the list_item_manga_chapter layout through the data binding runtime with
 * the default component and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralio.supermanga.R;

import app.manga.chapters.ChapterClickHandler;
import app.model.Chapter;

/**
 * Holds a chapter row: its read mark, name and upload date, plus the chapter and click handler it
 * binds.
 */
public abstract class MangaChapterItemBinding extends ViewDataBinding {
	public final ImageView mark;
	public final TextView chapterName;
	public final TextView uploadDate;
	public Chapter chapter;
	public ChapterClickHandler clickHandler;

	public MangaChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mark, TextView chapterName, TextView uploadDate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mark = mark;
		this.chapterName = chapterName;
		this.uploadDate = uploadDate;
	}

	public static MangaChapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// A binding of another class for this layout would fail this cast at run time.
		return (MangaChapterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_manga_chapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setChapter(Chapter chapter);

	public abstract void setClickHandler(ChapterClickHandler clickHandler);
}
