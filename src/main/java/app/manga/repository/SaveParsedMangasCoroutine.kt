/*
 * Saves parsed mangas and, when the list is non-empty, stamps the time of the last update in
 * shared preferences.
 */
package app.manga.repository

import android.content.Context
import com.lorralio.supermanga.network.MangaJson

suspend fun MangaRepository.saveParsedMangasCoroutine(forceRefresh: Boolean, mangas: List<MangaJson>?) {
    saveMangas(forceRefresh, mangas)
    // A null or empty list leaves the previous timestamp in place.
    if (!mangas.isNullOrEmpty()) {
        val sharedPreferences = context.getSharedPreferences("SuperManga", Context.MODE_PRIVATE)

        sharedPreferences.edit()
            .putLong("lastUpdatePrefKey", System.currentTimeMillis())
            .apply()
    }
}
