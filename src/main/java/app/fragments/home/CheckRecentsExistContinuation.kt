/*
 * Counts the rows of recent_table on the IO dispatcher, using the recent DAO's own database
 * handle. It then switches to the main dispatcher and turns that count into a visibility value for
 * recentsEmptyVisibility.
 */
package app.fragments.home

import android.app.Application
import android.database.Cursor
import android.view.View
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.database.RecentDaoImpl
import com.lorralio.supermanga.database.MangaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.checkIfRecentsExist() {
    withContext(Dispatchers.IO) {
        val mangaDatabase = MangaDatabase.getInstance(getApplication<Application>())
        val recentDao = mangaDatabase.recentDao() as RecentDaoImpl
        var recentsCount = 0
        // Counts the stored recents directly on the DAO's database
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM recent_table", 0)
        // Room throws here if the call runs inside a suspending transaction, because the query
        // below is blocking.
        recentDao.db.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(recentDao.db, query, false, null)
        try {
            // An empty cursor leaves the count at 0.
            if (cursor.moveToFirst()) {
                recentsCount = cursor.getInt(0)
            }
        } finally {
            // The finally block closes the cursor and releases the pooled query even when reading
            // throws.
            cursor.close()
            query.release()
        }
        // For example, a count of 3 sets VISIBLE and a count of 0 sets GONE.
        val hasRecentMangas = recentsCount != 0
        withContext(Dispatchers.Main){
            if (hasRecentMangas) {
                recentsEmptyVisibility.value = View.VISIBLE
            } else {
                recentsEmptyVisibility.value = View.GONE }
        }
    }
}
