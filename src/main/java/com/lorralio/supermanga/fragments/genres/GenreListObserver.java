/*
 * LiveData observer that passes each non-null genre list it receives to the adapter's submitList.
 * Null emissions are ignored, so the list already shown stays in place.
 */
package com.lorralio.supermanga.fragments.genres;

import app.manga.core.ui.genres.GenreListAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class GenreListObserver<T> implements Observer {

    public final GenreListAdapter genreListAdapter;

    @Override
    public void onChanged(Object value) {
        List genreList = (List) value;
        if (genreList != null) {
            this.genreListAdapter.submitList(genreList);
        }
    }

    public GenreListObserver(GenreListAdapter genreListAdapter) {
        super();
        this.genreListAdapter = genreListAdapter;
    }
}
