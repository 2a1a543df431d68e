/*
 * Room database implementation for four tables (manga, chapter, subscribe, recent). It builds the
 * SQLite open helper around a RoomOpenHelper with a DatabaseOpenDelegate, registers the tables
 * with the invalidation tracker, and can wipe them all. It creates each DAO lazily on first
 * request. Static helpers expose the inherited database field, the callback list and tracker
 * initialisation to code outside the class.
 */
package com.lorralio.supermanga.database;

import app.database.ChapterDao;
import app.database.ChapterDaoImpl;
import app.database.MangaDao;
import app.database.MangaDaoImpl;
import app.database.RecentDao;
import app.database.RecentDaoImpl;
import app.database.SubscribeDao;
import app.database.SubscribeDaoImpl;
import app.database.DatabaseOpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import java.util.List;

public final class MangaDatabase_Impl extends MangaDatabase {
    /**
     * Volatile so the unlocked first check in each getter sees a fully constructed DAO once
     * another thread has published it under the lock.
     */
    public volatile ChapterDao _chapterDao;
    public volatile MangaDao _mangaDao;
    public volatile RecentDao _recentDao;
    public volatile SubscribeDao _subscribeDao;

    // Static accessors for the inherited database field and callback list
    public static SupportSQLiteDatabase setDatabase(MangaDatabase_Impl impl, SupportSQLiteDatabase database) {
        // Returns the same database it stores, so a caller can assign and use it in one
        // expression.
        impl.mDatabase = database;
        return database;
    }

    public static List getCallbacks(MangaDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Returns the same list as getCallbacks.
     */
    public static List getCallbacksList(MangaDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(MangaDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is created with version 1, and both hash arguments get the same string.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this, 1), "b051f7e0a44e541b77d54029a01c7bcd", "b051f7e0a44e541b77d54029a01c7bcd");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so only these four tables are
        // tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "manga_table", "chapter_table", "subscribe_table", "recent_table");
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread because the deletes block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The deletes share one transaction, so a failure rolls back every table rather than
            // leaving some cleared.
            beginTransaction();
            db.execSQL("DELETE FROM `manga_table`");
            db.execSQL("DELETE FROM `chapter_table`");
            db.execSQL("DELETE FROM `subscribe_table`");
            db.execSQL("DELETE FROM `recent_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in finally even if a delete threw. The WAL checkpoint writes the log back
            // into the main file. VACUUM is skipped while an outer transaction is still open,
            // since SQLite cannot vacuum inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChapterDao getChapterDao() {
        // Double-checked locking: the fast path avoids synchronizing once the DAO exists, and the
        // second null check inside the lock stops two threads from each creating one.
        if (_chapterDao != null) {
            return _chapterDao;
        } else {
            synchronized(this) {
                if(_chapterDao == null) {
                    _chapterDao = new ChapterDaoImpl(this);
                }
                return _chapterDao;
            }
        }
    }

    @Override
    public MangaDao getMangaDao() {
        // Same double-checked pattern as getChapterDao.
        if (_mangaDao != null) {
            return _mangaDao;
        } else {
            synchronized(this) {
                if(_mangaDao == null) {
                    _mangaDao = new MangaDaoImpl(this);
                }
                return _mangaDao;
            }
        }
    }

    @Override
    public RecentDao getRecentDao() {
        // Same double-checked pattern as getChapterDao.
        if (_recentDao != null) {
            return _recentDao;
        } else {
            synchronized(this) {
                if(_recentDao == null) {
                    _recentDao = new RecentDaoImpl(this);
                }
                return _recentDao;
            }
        }
    }

    @Override
    public SubscribeDao getSubscribeDao() {
        // Same double-checked pattern as getChapterDao.
        if (_subscribeDao != null) {
            return _subscribeDao;
        } else {
            synchronized(this) {
                if(_subscribeDao == null) {
                    _subscribeDao = new SubscribeDaoImpl(this);
                }
                return _subscribeDao;
            }
        }
    }
}
