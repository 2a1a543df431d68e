/*
 * Builds GenresViewModel instances bound to the given Application for a ViewModelProvider, and
 * rejects any other requested class with an IllegalArgumentException.
 */
package app.manga.core.ui.genres;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class GenresViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public GenresViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also passes for a supertype, e.g. a request for ViewModel.class still
        // gets a GenresViewModel.
        if (modelClass.isAssignableFrom(GenresViewModel.class)) {
            return (T) new GenresViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
