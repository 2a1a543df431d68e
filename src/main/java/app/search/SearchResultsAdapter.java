/*
 * Lists MangaItem search results, each row a SearchItemBinding inflated without attaching to its
 * parent. Binding a row sets the result and the shared click holder on the binding, and
 * SearchDiffCallback drives how a new result list updates the rows.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.model.MangaItem;
import app.ui.binding.BindingViewHolder;
import app.ui.binding.SearchItemBinding;

/**
 * Grid of search results; a tap on a result hands its manga id to the click holder.
 */
public final class SearchResultsAdapter extends ListAdapter<MangaItem, BindingViewHolder<SearchItemBinding>> {
    public final ClickListenerHolder clickListener;

    public SearchResultsAdapter(ClickListenerHolder clickListener) {
        super(new SearchDiffCallback());
        this.clickListener = clickListener;
    }

    @Override
    public BindingViewHolder<SearchItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new BindingViewHolder<>(SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<SearchItemBinding> holder, int position) {
        // Both values are set on every bind because a reused holder may still show another
        // position's manga.
        holder.binding.setMangaItem(getItem(position));
        holder.binding.setClickListener(clickListener);
    }
}
