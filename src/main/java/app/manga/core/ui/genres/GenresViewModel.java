package app.manga.core.ui.genres;

import android.app.Application;

import app.data.model.Genre;
import app.util.Genres;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The genres to show, and the id of the genre last tapped (null once it has been handled).
 */
public final class GenresViewModel extends AndroidViewModel {
    public final MutableLiveData<List<Genre>> genres = new MutableLiveData<>();
    public final MutableLiveData<Long> selectedGenreId = new MutableLiveData<>();

    public GenresViewModel(Application application) {
        super(application);
        genres.setValue(Genres.genres);
    }
}
