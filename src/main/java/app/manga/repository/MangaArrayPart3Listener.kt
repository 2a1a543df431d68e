/*
 * Handles the third fragment of the manga array. It walks two parents up to
 * MangaArrayPart1Listener for the buffer, the repository and the refresh flag. Otherwise it
 * follows the earlier steps: append, trim, then either finish or fetch the next document.
 */
package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.lorralio.supermanga.network.MangaJson

/**
 * Fetch step whose parent.parent is the MangaArrayPart1Listener holding the shared buffer and request. It
 * appends its fragment, then either finishes or requests "english.4".
 */
internal class MangaArrayPart3Listener(val parent: MangaArrayPart2Listener) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(result: DocumentSnapshot) {
        val data = result.data
        // Without data or a manga_array field, no next document is requested, so the chain stops
        // here and the partial buffer is left unused.
        if (data != null && data.containsKey("manga_array")) {
            parent.parent.mangasBuffer.element = parent.parent.mangasBuffer.element + data["manga_array"].toString()
            parent.parent.mangasBuffer.element = parent.parent.mangasBuffer.element.trim()
            if (parent.parent.mangasBuffer.element.endsWith("]")) {
                val list: List<MangaJson> = parent.parent.request.repository
                    .parseMangasJson(parent.parent.mangasBuffer.element)
                // The forceUpdate flag given at the start of the chain reaches the save unchanged.
                parent.parent.request.repository
                    .saveParsedMangas(parent.parent.request.forceUpdate, list)
            } else {
                val firestore: com.google.firebase.firestore.FirebaseFirestore =
                    FirebaseFirestore.getInstance()
                val collection: CollectionReference = firestore.collection("mangas")
                val docRef: DocumentReference = collection.document("english.4")
                docRef.get().addOnSuccessListener(MangaArrayPart4Listener(this))
            }
        }
    }
}
