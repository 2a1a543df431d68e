package app.manga.chapters;

import android.app.Application;

import app.callback.VoidListener;

import kotlin.jvm.internal.Intrinsics;

import h.q.a0;
import h.q.z;

/**
 * Creates ChapterListViewModel with a fixed application, mangaId and listener. listener may be
 * null and is passed on as is.
 */
public final class ChapterListViewModelFactory implements a0 {
    public final Application application;
    public final long mangaId;
    public final VoidListener listener;

    public ChapterListViewModelFactory(Application application, long mangaId, VoidListener listener) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.mangaId = mangaId;
        this.listener = listener;
    }

    @Override
    public <T extends z> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ChapterListViewModel.class)) {
            return (T) new ChapterListViewModel(this.application, this.mangaId, this.listener);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
