package app.manga.core.ui.genres;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Genre;
import app.ui.binding.GenreItemBinding;

/**
 * Genre rows (list_item_genre); a tap goes to the click listener given here.
 */
public final class GenreListAdapter extends ListAdapter<Genre, GenreListAdapter.ViewHolder> {
    private final GenreClickListener clickListener;

    public GenreListAdapter(GenreClickListener clickListener) {
        super(new DiffUtil.ItemCallback<Genre>() {
            @Override
            public boolean areItemsTheSame(@NonNull Genre oldItem, @NonNull Genre newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Genre oldItem, @NonNull Genre newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GenreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setGenre(getItem(position));
        holder.binding.setPresenter(clickListener);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final GenreItemBinding binding;

        public ViewHolder(GenreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
