/*
 * Loads the chapter whose id is the view model's chapterId, querying Room on the IO dispatcher. It
 * builds a Chapter from the row, converting the upload date and splitting the page string. It then
 * switches to Main and publishes numbered Page objects to viewModel.pages.
 */
package app.reader.chapter

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.database.ChapterDaoImpl
import app.database.ChapterEntity
import app.model.Chapter
import app.model.Page
import app.util.DateConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ChapterLoadCoroutine(private val viewModel: ReaderViewModel) : suspend (CoroutineScope) -> Unit {
  // The shape ReaderViewModel launches: the trailing continuation is unused.
  constructor(viewModel: ReaderViewModel, continuation: Continuation<*>?) : this(viewModel)

  /**
   * Ignores the given scope and delegates to the no-argument invoke.
   */
  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    withContext(Dispatchers.IO) {
      // With no matching row the IO block ends early, and viewModel.pages keeps its previous
      // value.
      val entity = queryChapter() ?: return@withContext null
      withContext(Dispatchers.Main) {
        val pages = mutableListOf<Page>()
        // Numbers start at 1: a stored "a ø b" gives Page(1, "a") and Page(2, "b").
        entity.pages.forEachIndexed { index, imagePath ->
          pages += Page(index + 1, imagePath)
        }
        viewModel.pages.value = pages
      }
    }
  }

  private fun queryChapter(): Chapter? {
    val chapterDao = viewModel.repository.database.chapterDao() as ChapterDaoImpl
    // Reads the single chapter row whose id matches
    val query = RoomSQLiteQuery.acquire("SELECT * from chapter_table WHERE id = ?", 1)
    query.bindLong(1, viewModel.chapterId)
    chapterDao.database.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(chapterDao.database, query, false, null)
    val chapterEntity = try {
      // Column lookups throw if a column is absent, and the finally block still closes the cursor.
      val idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id")
      val indexIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index_id")
      val mangaIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "manga_id")
      val nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name")
      val uploadDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "upload_date")
      val pagesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pages")
      // Only the first row is read; an empty result yields null, which makes queryChapter return
      // null.
      if (cursor.moveToFirst()) {
        ChapterEntity(
          cursor.getLong(idColumn),
          cursor.getInt(indexIdColumn),
          cursor.getLong(mangaIdColumn),
          cursor.getString(nameColumn),
          cursor.getLong(uploadDateColumn),
          cursor.getString(pagesColumn)
        )
      } else {
        null
      }
    } finally {
      // Runs on success and on exceptions, closing the cursor and releasing the query back to
      // Room's pool.
      cursor.close()
      query.release()
    } ?: return null

    // The !! throws if the converter returns null for the stored value.
    val uploadDate = DateConverter.toDate(chapterEntity.uploadDate)!!
    // Page urls are stored joined by " ø "
    val pages = chapterEntity.pages.split(" \u00f8 ").toMutableList()
    return Chapter(
      chapterEntity.chapterId,
      chapterEntity.indexId,
      chapterEntity.mangaId,
      chapterEntity.name,
      uploadDate,
      pages,
      false,
      false
    )
  }
}
