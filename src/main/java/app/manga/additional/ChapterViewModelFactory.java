package app.manga.additional;

import android.app.Application;

import d.z.c.i_2;

import h.q.a0;
import h.q.z;

/**
 * Creates ChapterViewModel instances for one fixed application and mangaId.
 */
public final class ChapterViewModelFactory implements a0 {
    public final Application application;
    public final long mangaId;

    public ChapterViewModelFactory(Application application, long mangaId) {
        if (application == null) {
            i_2.a("application");
            throw null;
        }

        this.application = application;
        this.mangaId = mangaId;
    }

    @Override
    public <T extends z> T a(Class<T> modelClass) {
        if (modelClass == null) {
            i_2.a("modelClass");
            throw null;
        }

        // Accepts ChapterViewModel or any supertype of it. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChapterViewModel.class)) {
            return (T) new ChapterViewModel(this.application, this.mangaId);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
