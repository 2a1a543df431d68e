/*
 * Gives every caller one shared Room database, built from the application context on first use.
 * The four short accessors only forward to the abstract DAO getters that Room implements, so
 * callers can write database.mangaDao().
 */
package com.lorralio.supermanga.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.ChapterDao;
import app.database.MangaDao;
import app.database.RecentDao;
import app.database.SubscribeDao;

/**
 * The app's Room database: manga_table, chapter_table, subscribe_table and recent_table. Its
 * generated form is MangaDatabase_Impl; one instance serves the whole process.
 */
public abstract class MangaDatabase extends RoomDatabase {
    /**
     * volatile, so a thread that sees a non-null value also sees a fully built database, which the
     * double-checked lock below relies on.
     */
    private static volatile MangaDatabase instance;

    public abstract ChapterDao getChapterDao();

    public abstract MangaDao getMangaDao();

    public abstract RecentDao getRecentDao();

    public abstract SubscribeDao getSubscribeDao();

    public ChapterDao chapterDao() {
        return getChapterDao();
    }

    public MangaDao mangaDao() {
        return getMangaDao();
    }

    public RecentDao recentDao() {
        return getRecentDao();
    }

    public SubscribeDao subscribeDao() {
        return getSubscribeDao();
    }

    public static MangaDatabase getInstance(Context context) {
        // The first check skips the lock once the database is built. The second check, inside the
        // lock, stops two threads that both passed the first check from building two databases.
        if (instance == null) {
            synchronized (MangaDatabase.class) {
                if (instance == null) {
                    // The application context keeps the database from holding an activity. The
                    // file name manga_database fixes where the data lives between starts.
                    instance = Room.databaseBuilder(context.getApplicationContext(), MangaDatabase.class, "manga_database").build();
                }
            }
        }
        return instance;
    }
}
