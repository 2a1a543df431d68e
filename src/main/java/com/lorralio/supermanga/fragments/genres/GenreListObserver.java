package com.lorralio.supermanga.fragments.genres;

import app.manga.core.ui.genres.GenreListAdapter;

import h.q.s;

import java.util.List;

public final class GenreListObserver<T> implements s {

    public final GenreListAdapter genreListAdapter;

    @Override
    public void c(Object next) {
        List genreList = (List) next;
        // A null emission is ignored, so the adapter keeps its last submitted list instead of
        // being cleared.
        if (genreList != null) {
            this.genreListAdapter.submitList(genreList);
        }
    }

    public GenreListObserver(GenreListAdapter genreListAdapter) {
        super();
        this.genreListAdapter = genreListAdapter;
    }
}
