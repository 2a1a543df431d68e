/*
 * When a sort chip is picked, stores its index as the selected sort and reruns the current query.
 */
package app.search;

import com.lorralio.supermanga.fragments.search.SearchFragment;

import com.adroitandroid.chipcloud.ChipListener;

public final class SortSelectListener implements ChipListener {

    public final SearchFragment fragment;

    @Override
    public void chipDeselected(int which) {
    }

    @Override
    public void chipSelected(int which) {
        SearchViewModel viewModel = SearchFragment.getSearchViewModel(fragment);
        // Nothing happens while selectedSort has no value, and the search reruns only once a query
        // has been set.
        if (viewModel.selectedSort.getValue() != null) {
            viewModel.selectedSort.setValue(which);
            String query = viewModel.query.getValue();
            if (query != null) {
                viewModel.searchMangaByName(query);
            }
        }
    }

    public SortSelectListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
