package app.main.base.fragments.library.recents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.library.recents.FavoritesClickHolder;
import app.library.recents.FavoritesDiffCallback;
import app.model.Favorite;
import app.ui.binding.AbstractRecentLibraryItemBinding;

/**
 * Rows of the library's recents tab (list_item_recent_library); a tap goes to the click holder.
 */
public final class FavoritesAdapter extends ListAdapter<Favorite, FavoritesAdapter.ViewHolder> {
    private final FavoritesClickHolder clickHolder;

    @SuppressWarnings("unchecked")
    public FavoritesAdapter(FavoritesClickHolder clickHolder) {
        super((DiffUtil.ItemCallback<Favorite>) (DiffUtil.ItemCallback) new FavoritesDiffCallback());
        this.clickHolder = clickHolder;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AbstractRecentLibraryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setRecentManga(getItem(position));
        holder.binding.setLibraryItem(clickHolder);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final AbstractRecentLibraryItemBinding binding;

        public ViewHolder(AbstractRecentLibraryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
