/*
 * Holds a history screen's state: a repository, LiveData for the history entries and a clicked id,
 * and a main-thread coroutine scope tied to one job. Construction launches LoadHistoryTask with
 * this view-model. onCleared cancels the job, which stops that task if it is still running when
 * the view-model is discarded.
 */
package app.ui.history;

import android.app.Application;

import app.model.HistoryEntry;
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

import java.util.ArrayList;
import java.util.List;

public final class HistoryViewModel extends AndroidViewModel {
   public List<MangaItem> items;
   public CompletableJob job;
   public final MutableLiveData<Long> clickedId;
   public final MangaRepository repository;
   public final CoroutineScope scope;
   public MutableLiveData<List<HistoryEntry>> history;

   public HistoryViewModel(Application application) {
      super(application);
      // The job must exist before the scope is built, because the scope's context is
      // Dispatchers.Main plus this job.
      this.job = JobKt.Job(null);
      if (application != null) {
         this.repository = new MangaRepository(application);
         this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.job));
         this.history = new MutableLiveData<>();
         this.items = new ArrayList<>();
         this.clickedId = new MutableLiveData<>();
         // Start loading in the view-model scope
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHistoryTask(this, null));
      } else {
         Intrinsics.checkNotNullParameter(application, "application");
         throw null;
      }
   }

   @Override
   protected void onCleared() {
      // Cancelling the parent job cancels every child launched in the scope, and coroutines
      // launched in that scope afterwards start already cancelled.
      this.job.cancel(null);
   }
}
