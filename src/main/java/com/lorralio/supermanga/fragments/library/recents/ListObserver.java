/*
 * Passes each list emitted by the recents view model's favorites LiveData to
 * FavoritesAdapter.submitList.
 */
package com.lorralio.supermanga.fragments.library.recents;

import app.main.base.fragments.library.recents.FavoritesAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver<T> implements Observer {
    public final FavoritesAdapter adapter;

    public ListObserver(final FavoritesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(final Object value) {
        List list = (List) value;
        // A null value is ignored, so the adapter keeps showing its previous list.
        if (list != null) {
            this.adapter.submitList(list);
        }
    }
}
