package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Append document "<mangaId>.2" of the chapters array and request "<mangaId>.3" if the array is not complete
 */
class ChapterArrayPart2Listener(val parent: ChapterArrayPart1Listener) :
    OnSuccessListener<DocumentSnapshot> {
    /**
     * Appends to the buffer held by the ChapterArrayPart1Listener parent. Trimming keeps trailing
     * whitespace from hiding the closing bracket.
     */
    override fun onSuccess(documentSnapshot: DocumentSnapshot) {
        val data = documentSnapshot.data
        if (data != null && data.containsKey("chapter_array")) {
            parent.chaptersBuffer.element += data["chapter_array"].toString()
            parent.chaptersBuffer.element =
                parent.chaptersBuffer.element.trim()
            if (parent.chaptersBuffer.element.endsWith("]")) {
                parent.request.repository.saveParsedChapters(
                    parent.request.mangaId,
                    parent.request.repository
                        .parseChaptersJson(parent.chaptersBuffer.element)
                )
            } else {
                // The array is incomplete: fetch "<mangaId>.3", e.g. manga 42 reads "42.3",
                // and pass this listener on as the parent.
                FirebaseFirestore.getInstance()
                    .collection("english_chapters")
                    .document(parent.request.mangaId.toString() + ".3")
                    .get()
                    .addOnSuccessListener(ChapterArrayPart3Listener(this))
            }
        }
    }

}
