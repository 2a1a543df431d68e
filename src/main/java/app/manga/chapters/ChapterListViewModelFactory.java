/*
 * Lets a ViewModelProvider build a ChapterListViewModel, which needs a manga id and an optional
 * listener besides the Application. The three values are fixed when the factory is constructed and
 * passed unchanged to each created instance.
 */
package app.manga.chapters;

import android.app.Application;

import app.callback.VoidListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ChapterListViewModelFactory implements ViewModelProvider.Factory {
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
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Any other requested class throws IllegalArgumentException. The unchecked cast holds
        // because modelClass accepts ChapterListViewModel.
        if (modelClass.isAssignableFrom(ChapterListViewModel.class)) {
            return (T) new ChapterListViewModel(this.application, this.mangaId, this.listener);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
