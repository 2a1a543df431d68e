package app.manga.repository

import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns once the first request is queued, not when mangas are saved. The chain finishes later in
 * success listeners, which Firestore runs on the main thread.
 */
suspend fun MangaRepository.getMangasFromServer(forceRefresh: Boolean) {
    withContext(Dispatchers.IO) {
        // One buffer for the whole chain, starting empty so the first fragment begins it.
        val urlHolder = Ref.ObjectRef<String>()
        urlHolder.element = ""

        val fstrebase = FirebaseFirestore.getInstance()
        val ref = fstrebase.collection("mangas")
        val docRef = ref.document("english")

        docRef.get().addOnSuccessListener(MangaLookupStep1(this@getMangasFromServer, urlHolder, forceRefresh))
    }
}
