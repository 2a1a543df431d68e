/*
 * Turns the snapshot of a manga's first chapter document into saved chapters. chapter_array text
 * that already ends with ']' is parsed and saved through the repository at once. Otherwise the
 * next document is requested, and the partial text is handed on with this listener.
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

    /**
     * Handles the first "english_chapters" document for a manga id.
     */
    public final class ChapterArrayListener<TResult> implements OnSuccessListener {

        public final
        ChapterRepository repository ;
        public final long mangaId ;

        @Override
        public void onSuccess(Object result) {
            // A result that is not a DocumentSnapshot throws ClassCastException here.
            DocumentSnapshot snapshot = (DocumentSnapshot)result;
            Intrinsics.checkExpressionValueIsNotNull(snapshot, "it");
            Map<String, Object> data = snapshot.getData();
            // With no data or no chapter_array field, nothing is saved and no further request is
            // made.
            if (data != null && data.containsKey("chapter_array")) {
                // The holder carries the text into ChapterArrayPart1Listener.
                Ref.ObjectRef<String> chapterArray = new Ref.ObjectRef<>();
                // String.valueOf turns a null field into the text "null". That text does not end
                // with ']', so it takes the second-document path.
                String json = String.valueOf(data.get("chapter_array"));
                chapterArray.element = json;
                // An array not closed by ']' continues in the ".1" document
                if (json.endsWith("]")) {
                    repository.saveParsedChapters(mangaId, repository.parseChaptersJson(chapterArray.element));
                } else {
                    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                    final Task<DocumentSnapshot> task = firestore.collection("english_chapters")
                            .document(String.valueOf( mangaId)+".1")
                            .get();

                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ChapterArrayPart1Listener(chapterArray, this));
                }
            }

    }

    public ChapterArrayListener(ChapterRepository repository, long mangaId) {
        this.repository = repository;
        this.mangaId = mangaId;
    }
}
