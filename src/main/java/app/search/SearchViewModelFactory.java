/*
 * Builds a SearchViewModel that starts from a given search word, for use with ViewModelProvider.
 * The constructor checks the application and the word for null, and each create passes both to a
 * new view model.
 */
package app.search;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;
    public final String initialSearchWord;

    @SuppressWarnings("unchecked")
    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // other class gets an IllegalArgumentException.
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(application, initialSearchWord);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public SearchViewModelFactory(Application application, String initialSearchWord) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(initialSearchWord, "initialSearchWord");
        this.application = application;
        this.initialSearchWord = initialSearchWord;
    }
}
