package app.search;

import app.model.MangaItem;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class ListObserver implements Observer<ArrayList<MangaItem>> {

    public final MangaRepository callback;

    @Override
    public void onChanged(ArrayList<MangaItem> strings) {
        // The list itself is not read; any change triggers a full refresh.
        callback.notifyDataSetChanged();
    }

    public ListObserver(MangaRepository callback) {
        this.callback = callback;
    }
}
