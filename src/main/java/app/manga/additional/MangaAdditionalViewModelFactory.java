/*
 * Builds MangaAdditionalViewModel for ViewModelProvider, passing along the application and manga
 * id captured at construction. The view model needs a mangaId argument that a default factory
 * cannot supply.
 */
package app.manga.additional;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates MangaAdditionalViewModel instances for one fixed application and mangaId.
 */
public final class MangaAdditionalViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final long mangaId;

    public MangaAdditionalViewModelFactory(Application application, long mangaId) {
        Intrinsics.checkNotNullParameter(application, "application");

        this.application = application;
        this.mangaId = mangaId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Throws on a null class before the type check.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // Accepts MangaAdditionalViewModel or any supertype of it. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MangaAdditionalViewModel.class)) {
            // The check above means T is MangaAdditionalViewModel or one of its supertypes, so the
            // new instance fits T.
            return (T) new MangaAdditionalViewModel(this.application, this.mangaId);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
