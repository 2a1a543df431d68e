/*
 * Kotlin one-argument function that takes a clicked genre id as a boxed Number, converts it to
 * long and stores it in the view model's selectedGenreId, returning Unit.
 */
package com.lorralio.supermanga.fragments.genres;

import app.manga.core.ui.genres.GenresViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GenreSelectionHandler extends Lambda implements Function1 {

    public final GenresViewModel viewModel;

    @Override
    public Object invoke(Object id) {
        long genreId = ((Number) id).longValue();
        viewModel.selectedGenreId.setValue(Long.valueOf(genreId));
        return Unit.INSTANCE;
    }

    public GenreSelectionHandler(GenresViewModel viewModel) {
        // Arity 1 tells Kotlin's Lambda base this function takes one argument.
        super(1);
        this.viewModel = viewModel;
    }
}
