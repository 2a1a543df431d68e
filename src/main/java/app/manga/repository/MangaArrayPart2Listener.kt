/*
 * Handles the second fragment of the manga array. It reaches the shared buffer and the original
 * request through parent, so every append lands in the same string that MangaArrayPart1Listener
 * started.
 */
package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.lorralio.supermanga.network.MangaJson

/**
 * Appends to the buffer owned by MangaArrayPart1Listener, then either parses the whole array or requests
 * "english.3" for the next fragment.
 */
internal class MangaArrayPart2Listener(val parent: MangaArrayPart1Listener) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(result: DocumentSnapshot) {
        val data = result.data
        if (data != null && data.containsKey("manga_array")) {
            // Fragments are joined in fetch order with no separator, so "[{a}," followed by "{b}]"
            // gives "[{a},{b}]".
            parent.mangasBuffer.element = parent.mangasBuffer.element + data["manga_array"].toString()
            parent.mangasBuffer.element = parent.mangasBuffer.element.trim()
            // Parsing waits for the closing bracket, so a prefix such as "[{a}," is never handed
            // to parseMangasJson.
            if (parent.mangasBuffer.element.endsWith("]")) {
                val list: List<MangaJson> = parent.request.repository
                    .parseMangasJson(parent.mangasBuffer.element)
                parent.request.repository
                    .saveParsedMangas(parent.request.forceUpdate, list)
            } else {
                val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
                val collection: CollectionReference = firestore.collection("mangas")
                val docRef: DocumentReference = collection.document("english.3")
                // Passing this lets the next step reach the shared buffer by walking up its
                // parents.
                docRef.get().addOnSuccessListener(MangaArrayPart3Listener(this))
            }
        }
    }
}
