/*
 * Keeps the view model's selected genre list in step with the genre chips. A chip position is
 * mapped through ids to a genre id, which is added on select and removed on deselect. Each change
 * then reruns the current query.
 */
package app.search;

import com.lorralio.supermanga.fragments.search.SearchFragment;

import com.adroitandroid.chipcloud.ChipListener;

import java.util.ArrayList;

public final class TagSelectListener implements ChipListener {

    public final SearchFragment fragment;
    public final Long[] ids;

    @Override
    public void chipDeselected(int which) {
        // The long id is narrowed to int to match the Integer list; e.g. ids[2] = 7L gives genre
        // 7.
        int genreId = (int) ids[which].longValue();
        SearchViewModel viewModel = SearchFragment.getSearchViewModel(fragment);
        ArrayList<Integer> currentSelected = viewModel.selectedGenres.getValue();
        if (currentSelected != null && currentSelected.contains(genreId)) {
            // Passing an Integer removes that value; remove(int) would instead remove the element
            // at index genreId.
            currentSelected.remove(Integer.valueOf(genreId));
            String query = viewModel.query.getValue();
            if (query != null) {
                viewModel.searchMangaByName(query);
            }
        }
    }

    @Override
    public void chipSelected(int which) {
        int genreId = (int) ids[which].longValue();
        SearchViewModel viewModel = SearchFragment.getSearchViewModel(fragment);
        ArrayList<Integer> currentSelected = viewModel.selectedGenres.getValue();
        // A genre already in the list is not added twice, and nothing changes while the list is
        // null.
        if (currentSelected != null && !currentSelected.contains(genreId)) {
            // The list is changed in place, so no new value is set on selectedGenres by this step.
            viewModel.selectedGenres.getValue().add(genreId);
            String query = viewModel.query.getValue();
            if (query != null) {
                viewModel.searchMangaByName(query);
            }
        }
    }

    public TagSelectListener(SearchFragment fragment, Long[] ids) {
        this.fragment = fragment;
        this.ids = ids;
    }
}
