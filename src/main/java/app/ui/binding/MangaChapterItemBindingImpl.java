/*
 * Binds one chapter row: the name, the formatted upload date, and a mark image chosen from the
 * chapter's current and read flags; a root click passes the chapter id to the handler's listener.
 * setChapter and setClickHandler store their value, raise a dirty bit, notify property observers
 * and schedule a rebind. executeBindings clears the bits under the lock and acts only on those it
 * needs. The handler and chapter are read again at click time, so the listener is attached only on
 * a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorralio.supermanga.R;

import app.listeners.SourceIdClickListener;
import app.manga.chapters.ChapterClickHandler;
import app.model.Chapter;
import app.util.DateFormats;

/**
 * Binds a chapter row: the mark shows current, read or unread; a click hands the chapter id to
 * the click handler.
 */
public class MangaChapterItemBindingImpl extends MangaChapterItemBinding implements SourceIdClickListener.ClickCallback {

	public final LinearLayout rootLayout;
	public final View.OnClickListener clickListener;
	// Bit 0: chapter, bit 1: clickHandler, bit 2: initial bind.
	public long dirtyFlags = -1L;

	public MangaChapterItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
		// Four slots, found by binding tags: 0 the root, 1 the mark, 2 the name, 3 the date.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null));
	}

	private MangaChapterItemBindingImpl(Object _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (TextView) _bindings[2], (TextView) _bindings[3]);
		this.mark.setTag(null);
		this.chapterName.setTag(null);
		this.uploadDate.setTag(null);
		this.rootLayout = (LinearLayout) _bindings[0];
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		this.clickListener = new SourceIdClickListener(this, 1);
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
	public void setChapter(Chapter chapter) {
		this.chapter = chapter;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setClickHandler(ChapterClickHandler clickHandler) {
		this.clickHandler = clickHandler;
		synchronized (this) {
			// Mask 5 in executeBindings excludes bit 2, so a handler change schedules a pass that
			// updates no view.
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		// A null chapter skips the text and mark updates, leaving whatever the recycled row showed
		// before.
		Chapter chapter = this.chapter;

		// The flags of a chapter change in place, so every bind of the chapter reads them again.
		if ((flags & 5) != 0 && chapter != null) {
			this.chapterName.setText(chapter.name);
			this.uploadDate.setText(DateFormats.dateFormat.format(chapter.uploadDate));
			// current wins over read: a chapter flagged both shows the current mark, and one with
			// neither flag shows the unread mark.
			this.mark.setImageResource(chapter.current ? R.drawable.manga_chapter_current
					: chapter.read ? R.drawable.manga_chapter_read : R.drawable.manga_chapter_unread);
		}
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
		ChapterClickHandler clickHandler = this.clickHandler;
		Chapter chapter = this.chapter;
		// Clicks are ignored until both the handler and the chapter are set.
		if (clickHandler != null && chapter != null) {
			clickHandler.clickListener.invoke(chapter.id);
		}
	}
}
