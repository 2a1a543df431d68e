/*
 * Loads one manga by id and exposes it as LiveData. The constructor builds a repository and a
 * main-dispatcher scope on viewModelJob, then starts GetMangaCoroutine with this view model. Its
 * public fields give the coroutine mangaId, repository and manga. onCleared cancels the job.
 */
package app.manga.additional;

import android.app.Application;

import app.model.MangaItem;
import app.manga.repository.MangaRepository;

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

/**
 * Launches GetMangaCoroutine in scope on construction. manga starts with no value.
 */
public final class MangaAdditionalViewModel extends AndroidViewModel {
    public final MangaRepository repository;
    public final long mangaId;
    public CompletableJob viewModelJob;
    public final CoroutineScope scope;
    public MutableLiveData<MangaItem> manga;

    public MangaAdditionalViewModel(Application application, long mangaId) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        this.mangaId = mangaId;
        this.viewModelJob = JobKt.Job(null);
        this.repository = new MangaRepository(application);
        // scope is built on viewModelJob, so onCleared() acting on that job reaches all work launched
        // here.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.viewModelJob));
        this.manga = new MutableLiveData<>();

        // Launched last because the coroutine receives this object and may read repository and
        // manga, which are set only above; launching earlier could expose null fields.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMangaCoroutine(this, null));
    }

    @Override
    protected void onCleared() {
        // Cancelling viewModelJob stops the load if the view model is cleared before it finishes.
        viewModelJob.cancel(null);
    }
}
