/*
 * Appends the fifth part of the catalogue text to the buffer shared with the earlier part
 * listeners. Once the joined text ends with "]", it is parsed and saved through the request's
 * repository, with the request's forceUpdate flag.
 */
package app.manga.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Reads document "english.5" and appends its "manga_array" text to the holder that
 * MangaArrayPart1Listener owns and MangaArrayPart4Listener appended to.
 */
internal class MangaArrayPart5Listener (private val parent: MangaArrayPart4Listener) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(snapshot: DocumentSnapshot) {
        val data: Map<String, Any>? = snapshot.getData()
        // A snapshot with no data, or without "manga_array", appends nothing and saves nothing.
        if(data!=null){
            if(data.containsKey("manga_array")){
                parent.parent.parent.parent.mangasBuffer.element =
                    parent.parent.parent.parent.mangasBuffer.element + data["manga_array"].toString()
                // Trailing whitespace is trimmed so it cannot hide the closing "]". A buffer still
                // lacking it is left unparsed.
                parent.parent.parent.parent.mangasBuffer.element =
                    parent.parent.parent.parent.mangasBuffer.element.trim()
                if (parent.parent.parent.parent.mangasBuffer.element.endsWith("]")) {
                    parent.parent.parent.parent.request.repository.saveParsedMangas(
                        parent.parent.parent.parent.request.forceUpdate,
                        parent.parent.parent.parent.request.repository.parseMangasJson(
                            parent.parent.parent.parent.mangasBuffer.element
                        )
                    )
                }
            }
        }
    }
}
