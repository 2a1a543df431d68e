package app.manga.core.ui.genres;

import android.app.Application;

import app.data.model.Genre;
import app.util.Genres;

import h.q.r;

import java.util.List;

/**
 * The genres to show, and the id of the genre last tapped (null once it has been handled).
 */
public final class GenresViewModel extends h.q.a {
    public final r<List<Genre>> genres = new r<>();
    public final r<Long> selectedGenreId = new r<>();

    public GenresViewModel(Application application) {
        super(application);
        genres.b(Genres.genres);
    }
}
