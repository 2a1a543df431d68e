package app.search;

import app.model.MangaItem;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class ListObserver implements Observer<ArrayList<Integer>> {

    public final SearchResultsAdapter callback;

    @Override
    public void onChanged(ArrayList<Integer> strings) {
        // The list itself is not read; any change triggers a full refresh.
        callback.notifyDataSetChanged();
    }

    public ListObserver(SearchResultsAdapter callback) {
        this.callback = callback;
    }
}
