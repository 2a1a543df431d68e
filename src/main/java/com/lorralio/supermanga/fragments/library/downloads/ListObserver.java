/*
 * Passes each list emitted by the downloads view model's items LiveData to HomeAdapter.submitList.
 */
package com.lorralio.supermanga.fragments.library.downloads;

import app.main.base.fragments.library.downloads.HomeAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver<T> implements Observer {
    public final HomeAdapter adapter;

    public ListObserver(final HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(final Object value) {
        List list = (List) value;
        // A null value is skipped, so the adapter keeps its current list.
        if (list != null) {
            this.adapter.submitList(list);
        }
    }
}
