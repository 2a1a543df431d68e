package app.reader.chapter;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import h.q.a0;
import h.q.z;

/**
 * Creates ReaderViewModel instances for one fixed application and mangaId.
 */
public final class ReaderViewModelFactory implements a0 {
    public final Application application;
    public final long mangaId;

    public ReaderViewModelFactory(Application application, long mangaId) {
        Intrinsics.checkNotNullParameter(application, "application");

        this.application = application;
        this.mangaId = mangaId;
    }

    @Override
    public <T extends z> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // Accepts ReaderViewModel or any supertype of it. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ReaderViewModel.class)) {
            return (T) new ReaderViewModel(this.application, this.mangaId);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
