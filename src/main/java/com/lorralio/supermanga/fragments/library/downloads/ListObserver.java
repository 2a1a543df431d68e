package com.lorralio.supermanga.fragments.library.downloads;

import app.main.base.fragments.library.downloads.HomeAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver<T> implements Observer {
    public final HomeAdapter adapter;

    public ListObserver(final HomeAdapter homeAdapter) {
        this.adapter = homeAdapter;
    }

    @Override
    public void onChanged(final Object o) {
        List list = (List) o;
        // A null emission is ignored, so the adapter keeps showing the list it already has.
        if (list != null) {
            this.adapter.submitList(list);
        }
    }
}
