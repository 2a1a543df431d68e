package app.manga.core.ui.genres;

import android.app.Application;

import h.q.a0;
import h.q.z;

public final class GenresViewModelFactory implements a0 {
    public final Application application;

    public GenresViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends z> T a(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(GenresViewModel.class)) {
            return (T) new GenresViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
