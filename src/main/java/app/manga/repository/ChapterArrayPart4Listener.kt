/*
 * Receives the fourth chapters document and appends its "chapter_array" text to the shared buffer.
 * Once the trimmed text ends in "]", it parses and saves the chapters. Unlike the earlier parts,
 * it requests no further document.
 */
package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot

/**
 * Listen for document "<mangaId>.4", the last piece of the chapters array
 */
class ChapterArrayPart4Listener(val parent: ChapterArrayPart3Listener) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(documentSnapshot: DocumentSnapshot) {
        val data = documentSnapshot.data
        // A missing document or field leaves the buffer unchanged and ends the chain here.
        if (data != null && data.containsKey("chapter_array")) {
            // parent.parent.parent is the ChapterArrayPart1Listener, which owns chaptersBuffer and
            // the request for every part.
            parent.parent.parent.chaptersBuffer.element += data["chapter_array"].toString()
            parent.parent.parent.chaptersBuffer.element =
                parent.parent.parent
                    .chaptersBuffer.element.trim()
            if (parent.parent.parent
                    .chaptersBuffer.element.endsWith("]")
            ) {
                parent.parent.parent.request.repository.saveParsedChapters(
                    parent.parent.parent.request.mangaId,
                    parent.parent.parent.request.repository
                        .parseChaptersJson(parent.parent.parent.chaptersBuffer.element)
                )
            }
        }
    }

}
