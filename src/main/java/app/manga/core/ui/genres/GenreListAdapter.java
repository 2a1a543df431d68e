/*
 * Shows Genre rows, diffing submitted lists with an inline callback, and binds each row to its
 * genre and the one GenreClickListener shared by all rows.
 */
package app.manga.core.ui.genres;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.data.model.Genre;
import app.ui.binding.BindingViewHolder;
import app.ui.binding.GenreItemBinding;

/**
 * Genre rows (list_item_genre); a tap goes to the click listener given here.
 */
public final class GenreListAdapter extends ListAdapter<Genre, BindingViewHolder<GenreItemBinding>> {
    private final GenreClickListener clickListener;

    public GenreListAdapter(GenreClickListener clickListener) {
        super(new DiffUtil.ItemCallback<Genre>() {
            @Override
            public boolean areItemsTheSame(@NonNull Genre oldItem, @NonNull Genre newItem) {
                // Identity is the id alone, so a genre keeps its row even if its name changes.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Genre oldItem, @NonNull Genre newItem) {
                // Genre is a data class, so equals compares id and name: Genre(3, "A") against
                // Genre(3, "B") is the same item with new contents, and the row is rebound in
                // place.
                return oldItem.equals(newItem);
            }
        });
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BindingViewHolder<GenreItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(GenreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<GenreItemBinding> holder, int position) {
        holder.binding.setGenre(getItem(position));
        holder.binding.setPresenter(clickListener);
    }
}
