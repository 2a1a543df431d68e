package app.manga.chapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Chapter;
import app.ui.binding.MangaChapterItemBinding;

/**
 * The chapters tab's list: one list_item_manga_chapter row per chapter, a row click goes to the
 * click handler.
 */
public final class ChapterListAdapter extends ListAdapter<Chapter, ChapterListAdapter.ViewHolder> {
    public final ChapterClickHandler clickHandler;

    @SuppressWarnings("unchecked")
    public ChapterListAdapter(ChapterClickHandler clickHandler) {
        super(new ChapterDiffCallback());
        this.clickHandler = clickHandler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(MangaChapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setChapter(getItem(position));
        holder.binding.setClickHandler(clickHandler);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final MangaChapterItemBinding binding;

        public ViewHolder(MangaChapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
