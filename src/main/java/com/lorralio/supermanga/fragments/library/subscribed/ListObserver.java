/*
 * Forwards each non-null list emitted by the observed LiveData to the adapter's submitList, and
 * ignores null emissions so the adapter keeps its current items.
 */
package com.lorralio.supermanga.fragments.library.subscribed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver<T> implements Observer {
    public final SubscribedLibraryAdapter adapter;

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (list != null) {
            adapter.submitList(list);
        }
    }

    public ListObserver(SubscribedLibraryAdapter adapter) {
        this.adapter = adapter;
    }
}
