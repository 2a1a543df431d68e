package app.manga.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Appends the "manga_array" text of a snapshot to the shared holder reached through
 * parentListener.next.next.
 */
internal class MangaArrayListener(val parentListener: MangaLookupStep4) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(snapshot: DocumentSnapshot) {
        val mangaArray: Map<String, Any>? = snapshot.getData()
        if(mangaArray!=null){
            if(mangaArray.containsKey("manga_array")){
                parentListener.next.next.urlHolder.element =
                    parentListener.next.next.urlHolder.element + mangaArray["manga_array"].toString()
                // Trimming keeps trailing whitespace from hiding the closing "]".
                parentListener.next.next.urlHolder.element =
                    parentListener.next.next.urlHolder.element.trim()
                // A closing "]" means the array is complete. It is parsed and saved with the
                // request's forceUpdate flag.
                if (parentListener.next.next.urlHolder.element.endsWith("]")) {
                    parentListener.next.next.repository.repository.saveParsedMangas(
                        parentListener.next.next.repository.forceUpdate,
                        parentListener.next.next.repository.repository.parseMangasJson(
                            parentListener.next.next.urlHolder.element
                        )
                    )
                } else {
                    // The array is not closed yet, so the rest is read from "english.5". The
                    // follow-up listener appends to the same holder on the main thread.
                    val db = FirebaseFirestore.getInstance()
                    db.collection("mangas")
                        .document("english.5")
                        .get()
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, MangaArrayFollowupListener(this))
                }
            }
        }
    }
}
