/*
 * Coroutine body that checks whether the local chapters match a manga's chapter count before
 * fetching anything. It reads the manga row and counts its chapter rows through Room. When the
 * count is non-zero and equals the stored chapterCount, it stops. Otherwise it requests the
 * manga's chapter document from Firestore and leaves the result to ChapterArrayListener. invoke
 * calls create and then invokeSuspend, so each run uses a fresh instance.
 */
package app.manga.repository;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.ChapterDaoImpl;
import app.database.MangaEntity;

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

@DebugMetadata(c = "com.lorralio.supermanga.repository.ChapterRepository$getChapters$2",
        f = "ChapterRepository.kt", l = {}, m = "invokeSuspend")
public final class GetChaptersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public CoroutineScope scope;
    public final ChapterRepository repository;
    public final long mangaId;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");

      // The new instance copies repository and mangaId, and takes its scope from the value passed
      // in.
      GetChaptersContinuation lambda = new GetChaptersContinuation(this.repository, this.mangaId, continuation);
      lambda.scope = (CoroutineScope)value;
      return (Continuation)lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work.
        ResultKt.throwOnFailure(result);
        MangaEntity manga =  this.repository.database.mangaDao().getMangaById(mangaId)  ;
        ChapterDaoImpl chapterDao = (ChapterDaoImpl) this.repository.database.chapterDao();
        // The same mangaId is both the key for getMangaById and the manga_id bound here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM chapter_table WHERE manga_id = ?", 1);
        query.bindLong(1, mangaId);
        chapterDao.db.assertNotSuspendingTransaction();
        int count = 0;
        Cursor cursor = DBUtil.query(chapterDao.db, query, false, null);
        try {
            // An empty cursor leaves count at 0, which forces the fetch below.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } finally {
            // Both steps run even if reading the cursor throws.
            cursor.close();
            query.release();
        }
        // Example: 120 local rows with a chapterCount of 120 returns here. 118 rows, a missing
        // manga row, or 0 rows all fall through to the fetch.
        if( (count != 0) && (manga != null) &&  (count == manga.chapterCount)){
            return Unit.INSTANCE ;
        }

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Task<DocumentSnapshot> task =  firestore.collection("english_chapters")
                .document(String.valueOf( mangaId))
                .get();

      // The listener runs on the main thread. This method returns before the document arrives, so
      // the coroutine finishes without waiting for the save.
      task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ChapterArrayListener<>(this.repository, this.mangaId));
        return Unit.INSTANCE;
    }

    public GetChaptersContinuation(ChapterRepository repository, long  mangaId, Continuation completion) {
        super(2,  completion);
        this.repository = repository;
        this.mangaId = mangaId;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((GetChaptersContinuation)(Continuation)this.create(value, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
