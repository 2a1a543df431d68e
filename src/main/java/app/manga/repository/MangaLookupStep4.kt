package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.lorralio.supermanga.network.MangaJson

/**
 * Fetch step whose next.next is the MangaLookupStep2 holding the shared buffer and repository. It
 * appends its fragment, then either finishes or requests "english.4".
 */
internal class MangaLookupStep4(val next: MangaLookupStep3) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(result: DocumentSnapshot) {
        val data = result.data
        // A missing document or missing key ends the chain silently, and nothing is parsed or
        // saved.
        if (data != null && data.containsKey("manga_array")) {
            next.next.urlHolder.element = next.next.urlHolder.element + data["manga_array"].toString()
            next.next.urlHolder.element = next.next.urlHolder.element.trim()
            // Trimming first means trailing whitespace cannot hide the closing bracket.
            if (next.next.urlHolder.element.endsWith("]")) {
                val list: List<MangaJson> = next.next.repository.repository
                    .parseMangasJson(next.next.urlHolder.element)
                next.next.repository.repository
                    .saveParsedMangas(next.next.repository.forceUpdate, list)
            } else {
                val firestore: com.google.firebase.firestore.FirebaseFirestore =
                    FirebaseFirestore.getInstance()
                val collection: CollectionReference = firestore.collection("mangas")
                val docRef: DocumentReference = collection.document("english.4")
                docRef.get().addOnSuccessListener(MangaArrayListener(this))
            }
        }
    }
}
