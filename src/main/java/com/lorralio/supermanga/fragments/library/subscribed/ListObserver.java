package com.lorralio.supermanga.fragments.library.subscribed;

import h.q.s;

import java.util.List;

public final class ListObserver<T> implements s {
    public final SubscribedLibraryAdapter adapter;

    @Override
    public void c(Object obj) {
        // A null list is skipped, and the adapter keeps the items it already shows.
        List list = (List) obj;
        if (list != null) {
            adapter.submitList(list);
        }
    }

    public ListObserver(SubscribedLibraryAdapter adapter) {
        this.adapter = adapter;
    }
}
