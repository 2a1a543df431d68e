package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref

// The manga JSON array is split over several documents; keep appending until it is closed by "]".
internal class MangaLookupStep2(val urlHolder: Ref.ObjectRef<String>, val repository: MangaArrayListener2<*>) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(dataSnapshot: DocumentSnapshot) {
        val data = dataSnapshot.data
        if (data != null && data.containsKey("manga_array")) {
            // The buffer is shared with every later step, so fragments accumulate across
            // documents.
            this.urlHolder.element = this.urlHolder.element + data["manga_array"].toString()
            this.urlHolder.element = this.urlHolder.element.trim()
            if (this.urlHolder.element.endsWith("]")) {
                val list = repository.repository.parseMangasJson(this@MangaLookupStep2.urlHolder.element)
                repository.repository.saveParsedMangas(repository.forceUpdate, list)
                // Returning here stops the chain, so no further documents are fetched once the
                // array is closed.
                return
            }
            val firestore = FirebaseFirestore.getInstance()
            val mangasCol = firestore.collection("mangas")
            val docRef = mangasCol.document("english.2")
            docRef.get().addOnSuccessListener(MangaLookupStep3(this))
        }
    }
}
