/*
 * Shows MangaItem rows in the downloads library list. ListAdapter diffs submitted lists with
 * HomeDiffCallback, and each new holder wraps a freshly inflated row binding. Binding a position
 * hands that row its manga and the one shared click holder.
 */
package app.main.base.fragments.library.downloads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.model.MangaItem;
import app.ui.binding.BindingViewHolder;
import app.ui.binding.DownloadsLibraryItemBinding;
import app.ui.home.HomeClickHolder;
import app.ui.home.HomeDiffCallback;

/**
 * Rows of the downloads library (list_item_downloads_library); a tap goes to the click holder.
 */
public final class HomeAdapter extends ListAdapter<MangaItem, BindingViewHolder<DownloadsLibraryItemBinding>> {
    private final HomeClickHolder clickHolder;

    @SuppressWarnings("unchecked")
    public HomeAdapter(HomeClickHolder clickHolder) {
        // The raw ItemCallback cast makes HomeDiffCallback fit ListAdapter's MangaItem type; it is
        // unchecked, hence the suppression.
        super((DiffUtil.ItemCallback<MangaItem>) (DiffUtil.ItemCallback) new HomeDiffCallback());
        this.clickHolder = clickHolder;
    }

    @NonNull
    @Override
    public BindingViewHolder<DownloadsLibraryItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false leaves attaching to RecyclerView, which adds the row itself.
        return new BindingViewHolder<>(DownloadsLibraryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<DownloadsLibraryItemBinding> holder, int position) {
        holder.binding.setManga(getItem(position));
        holder.binding.setPresenter(clickHolder);
    }
}
