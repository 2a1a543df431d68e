/*
 * Loads one manga for display and switches its subscription state. The constructor starts
 * GetMangaJob on a main-thread scope bound to viewModelJob. toggleSubscription flips the
 * subscribed LiveData at once and then launches SubscribeAction or UnsubscribeAction for the
 * loaded manga's id on the same scope. onCleared cancels viewModelJob, which cancels those
 * coroutines.
 */
package app.manga.subscription;

import android.app.Application;
import android.content.Context;

import app.model.Chapter;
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

public final class MangaViewModel extends AndroidViewModel {
    public final MangaRepository repository;
    public final long mangaId;
    public CompletableJob viewModelJob;
    public final CoroutineScope scope;
    public Context appContext;
    public MutableLiveData<MangaItem> manga;
    public final MutableLiveData<Boolean> subscribed;
    public MutableLiveData<Chapter> chapterToRead;

    public MangaViewModel(Application application, long mangaId) {
        super(application);
        // The check throws on a null application, so construction stops before any field is
        // set.
        Intrinsics.checkNotNullParameter(application, "application");
        this.mangaId = mangaId;
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "application.applicationContext");
        this.appContext = applicationContext;
        this.viewModelJob = JobKt.Job(null);
        this.repository = new MangaRepository(application);
        // The main dispatcher plus viewModelJob runs coroutines where LiveData.setValue may be
        // called, and stops them all when the job is cancelled.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.viewModelJob));
        this.manga = new MutableLiveData<>();
        this.chapterToRead = new MutableLiveData<>();
        this.subscribed = new MutableLiveData<>();
        // subscribed starts false, so toggleSubscription always reads a value and the first toggle launches
        // SubscribeAction.
        this.subscribed.setValue(false);
        // The launch is dispatched rather than run inline, so manga still has no value when the
        // constructor returns.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMangaJob(this, null));
    }

    public final void toggleSubscription() {
        // The new state is posted before the repository coroutine starts, so observers see it at
        // once. Nothing here reverts it if that coroutine fails.
        Boolean wasSubscribed = subscribed.getValue();
        // A null value skips the toggle entirely, without any coroutine. The constructor sets
        // false, so this can only happen if something else clears the value.
        if (wasSubscribed != null) {
            subscribed.setValue(!wasSubscribed);
            if (!wasSubscribed) {
                // manga must already hold the loaded item, or this throws after subscribed has
                // been flipped.
                MangaItem item = manga.getValue();
                if (item == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Example: subscribed false and manga id 42 means subscribed becomes true and
                // SubscribeAction runs with 42.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeAction(this, item.id, null));
            } else {
                MangaItem item = manga.getValue();
                if (item == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // This branch is reached when the manga was subscribed before the toggle, so it
                // unsubscribes.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnsubscribeAction(this, item.id, null));
            }
        }
    }

    @Override
    protected void onCleared() {
        // Cancels every coroutine still running on scope, including pending subscribe or
        // unsubscribe calls.
        this.viewModelJob.cancel(null);
    }
}
