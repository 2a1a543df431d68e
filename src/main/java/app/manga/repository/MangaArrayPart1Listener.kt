/*
 * Handles the first Firestore fragment of the manga array and starts the chain of follow-up
 * fetches. Each listener in the chain appends its fragment to the shared mangasBuffer. As soon as
 * the text ends with "]", the whole array is parsed and saved through the repository held by
 * request.
 */
package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref

// The manga JSON array is split over several documents; keep appending until it is closed by "]".
internal class MangaArrayPart1Listener(val mangasBuffer: Ref.ObjectRef<String>, val request: MangaArrayListener<*>) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(dataSnapshot: DocumentSnapshot) {
        val data = dataSnapshot.data
        // A missing snapshot or a missing manga_array field ends the chain with nothing parsed or
        // saved.
        if (data != null && data.containsKey("manga_array")) {
            this.mangasBuffer.element = this.mangasBuffer.element + data["manga_array"].toString()
            // Trimming keeps trailing whitespace from hiding the closing bracket, so "[{a}]\n"
            // still counts as complete.
            this.mangasBuffer.element = this.mangasBuffer.element.trim()
            if (this.mangasBuffer.element.endsWith("]")) {
                val list = request.repository.parseMangasJson(this@MangaArrayPart1Listener.mangasBuffer.element)
                request.repository.saveParsedMangas(request.forceUpdate, list)
                return
            }
            val firestore = FirebaseFirestore.getInstance()
            val mangasCol = firestore.collection("mangas")
            val docRef = mangasCol.document("english.2")
            docRef.get().addOnSuccessListener(MangaArrayPart2Listener(this))
        }
    }
}
