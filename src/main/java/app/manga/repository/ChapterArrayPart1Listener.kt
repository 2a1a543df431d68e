package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref

/**
 * Handles the "<mangaId>.1" chapter-array document, appending to the same shared buffer. A
 * missing document, null data or a missing "chapter_array" key stops the chain, and the chapters
 * are never saved.
 */
class ChapterArrayPart1Listener(
    val chaptersBuffer: Ref.ObjectRef<String>,
    val request: ChapterArrayListener<*>
) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(snapshot: DocumentSnapshot) {
        val data: Map<String, Any>? = snapshot.getData()
        if (data != null) {
            if (data.containsKey("chapter_array")) {
                // Fragments are joined in arrival order. Each document is requested only after the
                // previous one's text is in the buffer, so the order holds.
                chaptersBuffer.element = chaptersBuffer.element + data["chapter_array"].toString()
                // Trimming keeps trailing whitespace from hiding the closing "]".
                chaptersBuffer.element = chaptersBuffer.element.trim()
                // the JSON array is complete once it is closed, otherwise the next document holds the rest
                if (chaptersBuffer.element.endsWith("]")) {
                    val results = request.repository.parseChaptersJson(chaptersBuffer.element)
                    request.repository.saveParsedChapters(request.mangaId, results)
                } else {
                    // Asks for document "<mangaId>.2". Its listener gets this listener, so it
                    // can reach the same buffer and request.
                    val db = FirebaseFirestore.getInstance()
                    db.collection("english_chapters")
                        .document(request.mangaId.toString() + ".2")
                        .get()
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, ChapterArrayPart2Listener(this))
                }
            }
        }
    }
}
