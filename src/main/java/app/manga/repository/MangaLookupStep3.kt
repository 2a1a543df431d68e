package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.lorralio.supermanga.network.MangaJson

/**
 * Appends to the buffer owned by MangaLookupStep2, then either parses the whole array or requests
 * "english.3" for the next fragment.
 */
internal class MangaLookupStep3(val next: MangaLookupStep2) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(result: DocumentSnapshot) {
        val data = result.data
        if (data != null && data.containsKey("manga_array")) {
            next.urlHolder.element = next.urlHolder.element + data["manga_array"].toString()
            next.urlHolder.element = next.urlHolder.element.trim()
            // Ending in "]" is the only completion test. The buffer holds every fragment so far,
            // in request order.
            if (next.urlHolder.element.endsWith("]")) {
                val list: List<MangaJson> = next.repository.repository
                    .parseMangasJson(next.urlHolder.element)
                next.repository.repository
                    .saveParsedMangas(next.repository.forceUpdate, list)
            } else {
                val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
                val collection: CollectionReference = firestore.collection("mangas")
                val docRef: DocumentReference = collection.document("english.3")
                docRef.get().addOnSuccessListener(MangaLookupStep4(this))
            }
        }
    }
}
