/*
 * Coroutine body that decides whether the manga list must be fetched again. It reads the last
 * update time from the "SuperManga" preferences and counts the rows in manga_table through Room.
 * It then requests the "english" document of the "mangas" collection when an update is forced, the
 * table is empty or the interval has passed, and MangaArrayListener handles the result. As with
 * the chapter body, invoke builds a fresh instance through create for each run.
 */
package app.manga.repository;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.MangaDaoImpl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
  c = "com.lorralio.supermanga.repository.MangaRepository$getMangas$2",
  f = "MangaRepository.kt",
  l = {},
  m = "invokeSuspend"
)
 public final class GetMangasContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;
   public final MangaRepository repository;
   public final boolean forceUpdate;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
      GetMangasContinuation lambda = new GetMangasContinuation(this.repository, this.forceUpdate, completion);
      lambda.scope = (CoroutineScope)value;
      return (Continuation)lambda;
    }

   @Override
   public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

         Context  context ;
         context = this.repository.context ;
        // A missing preference key reads as 0, so the elapsed time counts from the epoch.
        long lastUpdate= 0;

        // A null context ends in a NullPointerException thrown from Intrinsics, before any query
        // runs.
        if (context != null) {
             lastUpdate = context
                     .getSharedPreferences("SuperManga", Context.MODE_PRIVATE ).getLong("lastUpdatePrefKey", 0L);
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // This holds the elapsed ms since the last update. For example, a last
        // update 7,200,000 ms ago with an interval of 3,600,000 triggers a fetch. A clock set back
        // gives a negative value, which fetches only if the table is empty.
        long elapsedSinceUpdate =  (System.currentTimeMillis() - lastUpdate)  ;

           MangaDaoImpl mangaDao = (MangaDaoImpl) this.repository.database.mangaDao();
           RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM manga_table", 0);
           mangaDao.db.assertNotSuspendingTransaction();
           Cursor cursor = DBUtil.query(mangaDao.db, query, false, null);
           int mangaCount;
           try {
               // An empty cursor counts as 0 rows, which triggers the fetch.
               mangaCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
           } finally {
               // The cursor is closed and the query released even if reading throws.
               cursor.close();
               query.release();
           }

            // A forced update fetches even with a recent, non-empty table; forceUpdate is also
            // handed to the listener.
            if( this.forceUpdate || (mangaCount == 0) || (elapsedSinceUpdate > this.repository.updateInterval) ){

             // The interval test uses a strict '>', so an elapsed time exactly equal to
             // updateInterval does not cause a fetch on its own.
             FirebaseFirestore firestore = FirebaseFirestore.getInstance();
             final Task<DocumentSnapshot> task = firestore.collection("mangas")
                        .document("english")
                        .get();

                // The listener runs on the main thread after this method has already returned
                // Unit; nothing is awaited here.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MangaArrayListener<>( this.repository , this.forceUpdate));
            }

           return Unit.INSTANCE;
   }


    public GetMangasContinuation(MangaRepository repository, boolean forceUpdate, Continuation completion) {
        // The 2 is the lambda's arity, matching the two arguments taken by invoke.
        super(2, completion);
        this.repository = repository;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((GetMangasContinuation)(Continuation)this.create(value, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
