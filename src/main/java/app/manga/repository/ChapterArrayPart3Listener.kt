package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Listen for document "<mangaId>.3" of the chapters array and request "<mangaId>.4" if the array is not complete
 */
class ChapterArrayPart3Listener(val parent: ChapterArrayPart2Listener) :
    OnSuccessListener<DocumentSnapshot> {
    /**
     * Receives document "<mangaId>.3" and appends it to the shared buffer. Trimmed text ending
     * in "]" is treated as a complete JSON array and parsed.
     */
    override fun onSuccess(documentSnapshot: DocumentSnapshot) {
        val data = documentSnapshot.data
        if (data != null && data.containsKey("chapter_array")) {
            parent.parent.chaptersBuffer.element += data["chapter_array"].toString()
            parent.parent.chaptersBuffer.element =
                parent.parent.chaptersBuffer.element.trim()
            if (parent.parent.chaptersBuffer.element.endsWith("]")) {
                parent.parent.request.repository.saveParsedChapters(
                    parent.parent.request.mangaId,
                    parent.parent.request.repository
                        .parseChaptersJson(parent.parent.chaptersBuffer.element)
                )
            } else {
                // The array is still open, so read "<mangaId>.4", e.g. manga 42 reads "42.4".
                FirebaseFirestore.getInstance()
                    .collection("english_chapters")
                    .document(parent.parent.request.mangaId.toString() + ".4")
                    .get()
                    .addOnSuccessListener(ChapterArrayPart4Listener(this))
            }
        }
    }

}
