/*
 * Copies each new list of search results into the view model's selectedMangaList and then tells
 * the adapter to redraw everything.
 */
package app.search;

import com.lorralio.supermanga.fragments.search.SearchFragment;

import app.model.MangaItem;

import java.util.List;

import androidx.lifecycle.Observer;

public final class SearchResultsObserver implements Observer<List<MangaItem>> {

    public final SearchFragment fragment;
    public final SearchResultsAdapter adapter;

    @Override
    public void onChanged(List<MangaItem> items) {

        // Clearing before addAll makes the new results replace the old ones rather than append; an
        // empty result leaves the list empty.
        if (!SearchFragment.getSearchViewModel(fragment).selectedMangaList.isEmpty()) {
            SearchFragment.getSearchViewModel(fragment).selectedMangaList.clear();
        }
        SearchFragment.getSearchViewModel(fragment).selectedMangaList.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public SearchResultsObserver(SearchFragment fragment, SearchResultsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
