/*
 * Loads the pages of one chapter into the pages LiveData for the reader. The constructor launches
 * ChapterLoadCoroutine on a main-thread scope bound to viewModelJob. onCleared cancels that job.
 */
package app.reader.chapter;

import android.app.Application;

import app.model.Page;
import app.manga.repository.ChapterRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ReaderViewModel extends AndroidViewModel {

    public final ChapterRepository repository;
    public final long chapterId;
    public CompletableJob viewModelJob;
    public final CoroutineScope scope;
    public MutableLiveData<List<Page>> pages;

    public ReaderViewModel(Application application, long chapterId) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        this.chapterId = chapterId;
        this.viewModelJob = JobKt.Job(null);
        // No listener is passed here, unlike ChapterListViewModel, which passes itself to its
        // repository.
        this.repository = new ChapterRepository(application, null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.viewModelJob));
        // pages is created before the launch below, so it already exists when the coroutine runs.
        this.pages = new MutableLiveData<>();

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChapterLoadCoroutine(this, null));
    }

    @Override
    protected void onCleared() {
        // Cancels the page load if it is still running when the view model is cleared.
        this.viewModelJob.cancel(null);
    }
}
