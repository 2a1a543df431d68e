package app.manga.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Reads document "english.5" and appends its "manga_array" text to the holder that
 * MangaArrayListener filled.
 */
internal class MangaArrayFollowupListener (private val parentListener: MangaArrayListener) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(snapshot: DocumentSnapshot) {
        val mangaArray: Map<String, Any>? = snapshot.getData()
        if(mangaArray!=null){
            if(mangaArray.containsKey("manga_array")){
                parentListener.parentListener.next.next.urlHolder.element =
                    parentListener.parentListener.next.next.urlHolder.element + mangaArray["manga_array"].toString()
                parentListener.parentListener.next.next.urlHolder.element =
                    parentListener.parentListener.next.next.urlHolder.element.trim()
                // No further document is requested from here. If the text still does not end with
                // "]", the mangas are never parsed or saved.
                if (parentListener.parentListener.next.next.urlHolder.element.endsWith("]")) {
                    parentListener.parentListener.next.next.repository.repository.saveParsedMangas(
                        parentListener.parentListener.next.next.repository.forceUpdate,
                        parentListener.parentListener.next.next.repository.repository.parseMangasJson(
                            parentListener.parentListener.next.next.urlHolder.element
                        )
                    )
                }
            }
        }
    }
}
