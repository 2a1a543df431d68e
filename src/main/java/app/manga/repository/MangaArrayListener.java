/*
 * Turns the snapshot of the "english" manga document into saved mangas. Complete manga_array text
 * is parsed and passed to saveParsedMangas together with the forceUpdate flag. Cut-off text leads
 * to one more document request, whose listener finishes the job.
 */
package app.manga.repository;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

    public final class MangaArrayListener<TResult> implements OnSuccessListener {

        public final
        MangaRepository repository ;
        /**
         * Passed unchanged to saveParsedMangas. It is the flag that GetMangasContinuation was
         * built with.
         */
        public final boolean forceUpdate ;

        @Override
        public void onSuccess(Object result) {
            // A result that is not a DocumentSnapshot throws ClassCastException here.
            DocumentSnapshot snapshot = (DocumentSnapshot)result;
            Intrinsics.checkExpressionValueIsNotNull(snapshot, "it");
            Map<String, Object> data = snapshot.getData();
            // With no data or no manga_array field, nothing is saved and no further request is
            // made.
            if (data != null && data.containsKey("manga_array")) {
                Ref.ObjectRef<String> mangaArray = new Ref.ObjectRef<>();
                // String.valueOf turns a null field into the text "null". That text lacks the
                // closing ']', so it takes the second-document path.
                String json = String.valueOf(data.get("manga_array"));
                mangaArray.element = json;
                // An array not closed by ']' continues in the "english.1" document
                if (json.endsWith("]")) {
                    repository.saveParsedMangas(forceUpdate, repository.parseMangasJson(mangaArray.element));
                } else {
                    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                    final Task<DocumentSnapshot> task = firestore.collection("mangas")
                            .document("english.1")
                            .get();

                    // Only "english.1" is requested. The partial text and this listener go to
                    // MangaArrayPart1Listener.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MangaArrayPart1Listener(mangaArray, this));
                }
            }

    }

    public MangaArrayListener(MangaRepository repository, boolean forceUpdate) {
        this.repository = repository;
        this.forceUpdate = forceUpdate;
    }
}
