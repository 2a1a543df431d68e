package app.main.base.fragments.library.downloads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MangaItem;
import app.ui.binding.DownloadsLibraryItemBinding;
import app.ui.home.HomeClickHolder;
import app.ui.home.HomeDiffCallback;

/**
 * Rows of the downloads library (list_item_downloads_library); a tap goes to the click holder.
 */
public final class HomeAdapter extends ListAdapter<MangaItem, HomeAdapter.ViewHolder> {
    private final HomeClickHolder clickHolder;

    @SuppressWarnings("unchecked")
    public HomeAdapter(HomeClickHolder clickHolder) {
        super((DiffUtil.ItemCallback<MangaItem>) (DiffUtil.ItemCallback) new HomeDiffCallback());
        this.clickHolder = clickHolder;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DownloadsLibraryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setManga(getItem(position));
        holder.binding.setPresenter(clickHolder);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadsLibraryItemBinding binding;

        public ViewHolder(DownloadsLibraryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
