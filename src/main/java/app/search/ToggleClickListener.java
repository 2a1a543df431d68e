/*
 * Flips the view model's showCloud flag on each click, e.g. true becomes false; while the flag has
 * no value, clicks do nothing.
 */
package app.search;

import android.view.View;

import com.lorralio.supermanga.fragments.search.SearchFragment;

public final class ToggleClickListener implements View.OnClickListener {

    public final SearchFragment fragment;

    @Override
    public void onClick(View v) {
        SearchViewModel viewModel = SearchFragment.getSearchViewModel(fragment);
        Boolean showCloud = viewModel.showCloud.getValue();
        if (showCloud != null) {
            viewModel.showCloud.setValue(!showCloud);
        }
    }

    public ToggleClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
