/*
 * Redraws the whole search results list whenever the observed genre list changes; the list
 * contents are ignored, only the change matters.
 */
package app.search;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class ListObserver implements Observer<ArrayList<Integer>> {

    public final SearchResultsAdapter adapter;

    @Override
    public void onChanged(ArrayList<Integer> genres) {
        adapter.notifyDataSetChanged();
    }

    public ListObserver(SearchResultsAdapter adapter) {
        this.adapter = adapter;
    }
}
