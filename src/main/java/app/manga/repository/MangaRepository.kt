package app.manga.repository

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.room.RoomSQLiteQuery
import app.database.LatestMangasCallable
import app.database.MangaDaoImpl
import app.database.MangaEntity
import app.database.NewestMangasCallable
import app.database.PopularMangasCallable
import app.database.SubscribeEntity
import app.manga.database.asDomainModel
import app.model.MangaItem
import com.lorralio.supermanga.MainActivity
import com.lorralio.supermanga.R
import com.lorralio.supermanga.database.MangaDatabase
import com.lorralio.supermanga.network.MangaJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * Owns the Room database and a Main-thread coroutine scope; cancelling repositoryJob cancels every
 * save launched through uiScope.
 */
class MangaRepository(@JvmField val context: Context) {

    //*************** CONFIGS ***************
    private val TAG = MangaRepository::class.simpleName

    @JvmField val updateInterval = (15 * 60 * 1000).toDouble()

    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * This is the main database
     */
    @JvmField val database: MangaDatabase

    private val repositoryJob = Job()
    @JvmField val uiScope = CoroutineScope(Dispatchers.Main + repositoryJob)
    @JvmField val repositoryScope = uiScope

    /**
     * Init block to run always that [MangaRepository] is created
     */
    init {
        database = MangaDatabase.getInstance(context)
    }

    //************* LIVE DATA *************

    /**
     * We use Transformations to convert [List] of [MangaEntity] into [List] of [MangaItem]
     * Mangas ordered by views
     */
    val popularMangasLiveData: LiveData<List<MangaItem>> =
        Transformations.map(
            run {
                // The cast exposes db, deleteAll and insertOrReplaceManga, which the DAO
                // interface does not. This block runs once at construction, so the acquired query
                // belongs to the callable for the LiveData's lifetime.
                val mangaDao = database.mangaDao() as MangaDaoImpl
                val query = RoomSQLiteQuery.acquire("SELECT * FROM manga_table ORDER BY views DESC", 0)
                // The callable re-runs and emits a fresh list whenever manga_table is invalidated,
                // including after the wipe and insert in saveMangas.
                mangaDao.db.invalidationTracker.createLiveData(
                    arrayOf("manga_table"),
                    false,
                    PopularMangasCallable(mangaDao, query)
                )
            }
        ) { it.asDomainModel() }

    /**
     * We use Transformations to convert [List] of [MangaEntity] into [List] of [MangaItem]
     * Mangas ordered by last upload date
     */
    val latestUpdatesMangasLiveData: LiveData<List<MangaItem>> =
        Transformations.map(
            run {
                val mangaDao = database.mangaDao() as MangaDaoImpl
                val query = RoomSQLiteQuery.acquire("SELECT * FROM manga_table ORDER BY last_upload_date DESC", 0)
                mangaDao.db.invalidationTracker.createLiveData(
                    arrayOf("manga_table"),
                    false,
                    LatestMangasCallable(mangaDao, query)
                )
            }
        ) { it.asDomainModel() }

    /**
     * We use Transformations to convert [List] of [MangaEntity] into [List] of [MangaItem]
     * Mangas ordered by first upload date
     */
    val newestMangasLiveData: LiveData<List<MangaItem>> =
        Transformations.map(
            run {
                val mangaDao = database.mangaDao() as MangaDaoImpl
                val query = RoomSQLiteQuery.acquire("SELECT * FROM manga_table ORDER BY first_upload_date DESC", 0)
                mangaDao.db.invalidationTracker.createLiveData(
                    arrayOf("manga_table"),
                    false,
                    NewestMangasCallable(mangaDao, query)
                )
            }
        ) { it.asDomainModel() }

    //**************** QUERIES ****************

    fun parseMangasJson(mangasJsonString: String): List<MangaJson> {
        val mangasListType = Types.newParameterizedType(
            List::class.java,
            MangaJson::class.java
        )
        val mangasJsonAdapter: JsonAdapter<List<MangaJson>> = moshi.adapter(mangasListType)
        // A JSON body of just null makes fromJson return null, and the !! then throws instead of
        // returning an empty list.
        return mangasJsonAdapter.fromJson(mangasJsonString)!!
    }

    /**
     * Save the mangas parsed
     * @param mangasJsonList the mangas retrieved
     */
    fun saveParsedMangas(notify: Boolean, mangasJsonList: List<MangaJson>?) {
        // Starts on Main; saveParsedMangasCoroutine moves the database work to IO itself.
        uiScope.launch {
            saveParsedMangasCoroutine(notify, mangasJsonList)
        }
    }

    /**
     * Save and process the mangas retrieved from network
     */
    suspend fun saveMangas(notify: Boolean, mangaJsonList: List<MangaJson>?) {
        // A null or empty list leaves the stored mangas untouched: no wipe, no flags, no
        // notification.
        if (!mangaJsonList.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                // Maps id to the incoming chapter count. With duplicate ids, the last entry wins.
                val mangasHashMap = HashMap<Long, Int>()

                for (mangaJson in mangaJsonList) {
                    // hash the mangas
                    mangasHashMap[mangaJson.id] = mangaJson.chapterCount
                }

                /**
                 * Track if a subscription has been updated
                 */
                var isUpdatedSubscription = false

                /**
                 * Update the subscribed mangas
                 */
                val mangaDao = database.mangaDao() as MangaDaoImpl
                val subscribeDao = database.subscribeDao()
                val subscribeList: List<SubscribeEntity> = subscribeDao.getAll()
                // This must run before the wipe below, because it compares against the chapter
                // counts still stored from the previous save.
                for (subscribeEntity in subscribeList) {
                    val mangaEntity = mangaDao.getMangaById(subscribeEntity.id)
                    if (mangaEntity != null) {
                        val total = mangasHashMap[mangaEntity.id]
                        // Only a strictly larger count flags an update. A subscribed manga absent
                        // from the new list keeps its current flag, and this code never sets
                        // update back to false.
                        if (total != null && mangaEntity.chapterCount < total) {
                            subscribeEntity.update = true
                            subscribeDao.insert(subscribeEntity)
                            isUpdatedSubscription = true
                        }
                    }
                }

                /**
                 * Wipe just once mangas database
                 */
                mangaDao.db.assertNotSuspendingTransaction()
                // The delete commits in its own transaction before the insert, so observers can
                // briefly receive an empty list.
                val deleteStatement = mangaDao.deleteAll.acquire()
                mangaDao.db.beginTransaction()
                try {
                    deleteStatement.executeUpdateDelete()
                    mangaDao.db.setTransactionSuccessful()
                } finally {
                    mangaDao.db.endTransaction()
                    // The statement is returned to the DAO even if the delete throws.
                    mangaDao.deleteAll.release(deleteStatement)
                }

                /**
                 * Insert the mangas
                 */
                val mangas = mangaJsonList.map {
                    // Genres are joined with " ø ", e.g. [Action, Drama] becomes "Action ø Drama".
                    // Upload dates are multiplied from seconds to milliseconds, e.g. 1500 becomes
                    // 1500000.
                    MangaEntity(
                        it.id,
                        it.name,
                        it.description,
                        it.coverImageURL,
                        it.genres.joinToString(" ø ") { genreId -> genreId.toString() },
                        it.firstUploadDate*1000L,
                        it.lastUploadDate*1000L,
                        it.views,
                        it.rating,
                        it.isOngoing,
                        it.alternative,
                        it.authors,
                        it.chapterCount
                    )
                }
                mangaDao.db.assertNotSuspendingTransaction()
                mangaDao.db.beginTransaction()
                try {
                    // All rows go in one transaction. If any insert fails, the whole batch rolls
                    // back and the table stays empty after the earlier delete.
                    mangaDao.insertOrReplaceManga.insert(mangas)
                    mangaDao.db.setTransactionSuccessful()
                } finally {
                    mangaDao.db.endTransaction()
                }

                // notify that user has new chapters updated
                if (isUpdatedSubscription && notify) {
                    // Look for the SYSTEM_SERVICE NotificationManager
                    val notificationManager = ContextCompat.getSystemService(
                        context,
                        NotificationManager::class.java
                    ) as NotificationManager
                    // Declare the Intent that will be used to notify the app
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("mangaUpdate", "mangaUpdate")
                    // Request code 1 with FLAG_UPDATE_CURRENT reuses the same PendingIntent each
                    // time and refreshes its extras.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        1,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    /**
                     * Builder for the manga update notification
                     */
                    val builderBigTextStyle = NotificationCompat.BigTextStyle()
                    // On API 26 and later, the channel with this id must already exist or the
                    // notification is not shown.
                    val builder = NotificationCompat.Builder(
                        context,
                        context.getString(R.string.notification_channel_manga_update_id)
                    )
                        .setSmallIcon(R.drawable.ic_rock_128px)
                        .setContentTitle(context.getString(R.string.notification_channel_manga_update_title))
                        .setContentText("We have updated your subscribed mangas")
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setStyle(builderBigTextStyle)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                    // The fixed id 1 makes each update replace the previous notification instead
                    // of stacking.
                    notificationManager.notify(1, builder.build())
                }
            }
        }
    }
}
