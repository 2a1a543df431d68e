/*
 * Rebuilds a manga JSON array that is split over numbered Firestore documents. Each snapshot's
 * "manga_array" text is appended to one buffer reached through three parent links, then the chain
 * either parses and saves the array or fetches "english.5". A snapshot without data or without the
 * key ends the chain, and nothing is saved.
 */
package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Appends the "manga_array" text of a snapshot to the shared holder reached through
 * parent.parent.parent.
 */
internal class MangaArrayPart4Listener(val parent: MangaArrayPart3Listener) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(snapshot: DocumentSnapshot) {
        val data: Map<String, Any>? = snapshot.getData()
        if(data!=null){
            if(data.containsKey("manga_array")){
                parent.parent.parent.mangasBuffer.element =
                    parent.parent.parent.mangasBuffer.element + data["manga_array"].toString()
                // Trimming keeps trailing whitespace from hiding a closing bracket from the
                // endsWith check below.
                parent.parent.parent.mangasBuffer.element =
                    parent.parent.parent.mangasBuffer.element.trim()
                // A buffer that now ends with "]" holds the complete array.
                if (parent.parent.parent.mangasBuffer.element.endsWith("]")) {
                    // The original request's forceUpdate flag is passed along with the parsed
                    // list.
                    parent.parent.parent.request.repository.saveParsedMangas(
                        parent.parent.parent.request.forceUpdate,
                        parent.parent.parent.request.repository.parseMangasJson(
                            parent.parent.parent.mangasBuffer.element
                        )
                    )
                } else {
                    // The next listener gets this one, so it reaches the same buffer through one
                    // more parent link.
                    val db = FirebaseFirestore.getInstance()
                    db.collection("mangas")
                        .document("english.5")
                        .get()
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, MangaArrayPart5Listener(this))
                }
            }
        }
    }
}
