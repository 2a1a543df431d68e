package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MangaItem;
import app.ui.binding.SearchItemBinding;

/**
 * Grid of search results; a tap on a result hands its manga id to the click holder.
 */
public final class SearchResultsAdapter extends ListAdapter<MangaItem, SearchResultsAdapter.ViewHolder> {
    public final ClickListenerHolder clickListener;

    public SearchResultsAdapter(ClickListenerHolder clickListener) {
        super(new SearchDiffCallback());
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setMangaItem(getItem(position));
        holder.binding.setClickListener(clickListener);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SearchItemBinding binding;

        public ViewHolder(SearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
