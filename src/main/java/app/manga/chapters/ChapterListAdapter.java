/*
 * Feeds Chapter rows into the chapters list. ChapterDiffCallback decides which rows changed when a
 * new list is submitted. Each holder wraps a freshly inflated binding, and binding sets the row's
 * chapter plus the one handler shared by all rows.
 */
package app.manga.chapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import app.model.Chapter;
import app.ui.binding.BindingViewHolder;
import app.ui.binding.MangaChapterItemBinding;

/**
 * The chapters tab's list: one list_item_manga_chapter row per chapter, a row click goes to the
 * click handler.
 */
public final class ChapterListAdapter extends ListAdapter<Chapter, BindingViewHolder<MangaChapterItemBinding>> {
    public final ChapterClickHandler clickHandler;

    @SuppressWarnings("unchecked")
    public ChapterListAdapter(ChapterClickHandler clickHandler) {
        super(new ChapterDiffCallback());
        this.clickHandler = clickHandler;
    }

    @NonNull
    @Override
    public BindingViewHolder<MangaChapterItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false leaves it to RecyclerView to attach the inflated row.
        return new BindingViewHolder<>(MangaChapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<MangaChapterItemBinding> holder, int position) {
        holder.binding.setChapter(getItem(position));
        holder.binding.setClickHandler(clickHandler);
    }
}
