/*
 * Shows Favorite rows in the library's recents tab. ListAdapter diffs submitted lists with
 * FavoritesDiffCallback, and each new holder wraps a freshly inflated row binding. Binding a
 * position gives the row its Favorite and the shared click holder.
 */
package app.main.base.fragments.library.recents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.library.recents.FavoritesClickHolder;
import app.library.recents.FavoritesDiffCallback;
import app.model.Favorite;
import app.ui.binding.BindingViewHolder;
import app.ui.binding.AbstractRecentLibraryItemBinding;

/**
 * Rows of the library's recents tab (list_item_recent_library); a tap goes to the click holder.
 */
public final class FavoritesAdapter extends ListAdapter<Favorite, BindingViewHolder<AbstractRecentLibraryItemBinding>> {
    private final FavoritesClickHolder clickHolder;

    @SuppressWarnings("unchecked")
    public FavoritesAdapter(FavoritesClickHolder clickHolder) {
        // Cast through the raw ItemCallback so FavoritesDiffCallback fits the Favorite item type;
        // the cast is unchecked, hence the suppression.
        super((DiffUtil.ItemCallback<Favorite>) (DiffUtil.ItemCallback) new FavoritesDiffCallback());
        this.clickHolder = clickHolder;
    }

    @NonNull
    @Override
    public BindingViewHolder<AbstractRecentLibraryItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(AbstractRecentLibraryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<AbstractRecentLibraryItemBinding> holder, int position) {
        holder.binding.setRecentManga(getItem(position));
        // The same click holder instance is set on every row; only the Favorite differs between
        // rows.
        holder.binding.setLibraryItem(clickHolder);
    }
}
