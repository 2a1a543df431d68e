/*
 * Holds one manga's chapter list as LiveData and keeps each chapter's read and current flags in
 * step with stored preferences. The constructor starts a chapter fetch on the repository's own
 * scope and a GetChaptersCoroutine on a main-thread scope tied to viewModelJob. This object is
 * passed to ChapterRepository as its VoidListener. When onEvent is called, it reruns
 * GetChaptersCoroutine and then forwards the event to the optional outer listener.
 * updateChapterFlags changes the Chapter objects already held in chapters and posts the same list
 * again.
 */
package app.manga.chapters;

import android.app.Application;
import android.content.Context;

import app.callback.VoidListener;
import app.model.Chapter;
import app.manga.repository.ChapterFetchCoroutine;
import app.manga.repository.ChapterRepository;
import app.util.AppPrefs;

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

import java.util.ArrayList;
import java.util.List;

public final class ChapterListViewModel extends AndroidViewModel implements VoidListener {
    public final Context context;
    public final long mangaId;
    public final VoidListener listener;
    public final ChapterRepository repository;
    public MutableLiveData<List<Chapter>> chapters;
    public final MutableLiveData<Long> currentChapterId;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> refreshing;
    public CompletableJob viewModelJob;
    public final CoroutineScope scope;

    public ChapterListViewModel(Application application, long mangaId, VoidListener listener) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.mangaId = mangaId;
        this.listener = listener;
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "application.applicationContext");
        this.context = applicationContext;
        this.viewModelJob = JobKt.Job(null);
        this.repository = new ChapterRepository(application, this);
        // Combining the main dispatcher with viewModelJob makes coroutines run on the main thread,
        // where LiveData.setValue must be called. It also lets one cancel of the job stop every
        // coroutine launched on this scope.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.viewModelJob));
        this.chapters = new MutableLiveData<>();
        this.currentChapterId = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.refreshing = new MutableLiveData<>();
        this.loading.setValue(true);
        this.refreshing.setValue(false);

        // The fetch is launched on the repository's scope rather than on this object's scope.
        BuildersKt.launch(this.repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChapterFetchCoroutine(this.repository, this.mangaId, null));
        // Both launches start at once with CoroutineStart.DEFAULT, and nothing here makes the
        // fetch finish before GetChaptersCoroutine runs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetChaptersCoroutine(this, null));
    }

    // Marks visited chapters as read and flags the last visited chapter as current.
    public final void updateChapterFlags() {
        // If chapters has no value yet, both passes are skipped. This pass only ever sets read to
        // true and never clears it.
        List<Chapter> chapterList = this.chapters.getValue();
        if (chapterList != null) {
            ArrayList<Long> visitedChapters = AppPrefs.getVisitedChapters(this.context, this.mangaId);
            for (Chapter chapter : chapterList) {
                if (visitedChapters.contains(chapter.id) && !chapter.read) {
                    chapter.read = true;
                }
            }

            // Posting the same mutated list instance again is what notifies observers of the
            // changed flags.
            this.chapters.setValue(chapterList);
        }

        List<Chapter> currentList = this.chapters.getValue();
        if (currentList != null) {
            // A value of -1 is treated as no last-visited chapter. In that case the current flags
            // stay as they are and no second update is posted.
            long lastVisited = AppPrefs.getChapterLastVisited(this.context, this.mangaId);
            if (lastVisited != -1L) {
                for (Chapter chapter : currentList) {
                    boolean current;
                    // Sets current on the matching chapter and clears it on any other chapter that
                    // had it, skipping chapters already in the right state. Example: with
                    // lastVisited 7, chapter 5 (current) and chapter 7 (not current) end as 5
                    // false and 7 true.
                    if (chapter.id == lastVisited && !chapter.current) {
                        current = true;
                    } else {
                        if (chapter.id == lastVisited || !chapter.current) {
                            continue;
                        }
                        current = false;
                    }
                    chapter.current = current;
                }
                this.chapters.setValue(currentList);
            }
        }

    }

    @Override
    public void onEvent() {
        // Reloads the chapter list before forwarding the event. listener may be null, in which
        // case nothing is forwarded.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetChaptersCoroutine(this, null));
        if (listener != null) {
            listener.onEvent();
        }

    }

    @Override
    protected void onCleared() {
        // Cancelling the job cancels every coroutine launched on scope.
        this.viewModelJob.cancel(null);
    }
}
