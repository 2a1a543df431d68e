/*
 * Lets a ViewModelProvider create a ReaderViewModel, whose constructor needs a chapter id besides
 * the Application.
 */
package app.reader.chapter;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates ReaderViewModel instances for one fixed application and chapterId.
 */
public final class ReaderViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final long chapterId;

    public ReaderViewModelFactory(Application application, long chapterId) {
        Intrinsics.checkNotNullParameter(application, "application");

        this.application = application;
        this.chapterId = chapterId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // Any other requested class throws IllegalArgumentException. The cast to T holds because
        // modelClass accepts ReaderViewModel.
        if (modelClass.isAssignableFrom(ReaderViewModel.class)) {
            return (T) new ReaderViewModel(this.application, this.chapterId);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
