package com.lorralio.supermanga.database;

import app.database.ChapterDao;
import app.database.ChapterDaoImpl;
import app.database.MangaDao;
import app.database.MangaDaoImpl;
import app.database.RecentDao;
import app.database.RecentDaoImpl;
import app.database.SubscribeDao;
import app.database.SubscribeDaoImpl;

import java.util.List;

public final class MangaDatabase_Impl extends MangaDatabase {
    /**
     * Volatile is required for the unlocked reads in the getters; without it, a thread could see a
     * DAO reference before that DAO's construction is visible.
     */
    public volatile ChapterDao _chapterDao;
    public volatile MangaDao _mangaDao;
    public volatile RecentDao _recentDao;
    public volatile SubscribeDao _subscribeDao;

    // Static accessors for the inherited database field and callback list
    public static h.x.a.b_2 setDatabase(MangaDatabase_Impl impl, h.x.a.b_2 database) {
        impl.a_4 = database;
        return database;
    }

    public static List getCallbacks(MangaDatabase_Impl impl) {
        return impl.h_3;
    }

    public static List getCallbacksList(MangaDatabase_Impl impl) {
        return impl.h_3;
    }

    @Override
    public ChapterDao getChapterDao() {
        // The fast path skips the lock once the DAO exists, so each DAO is built at most once per
        // database instance.
        if (_chapterDao != null) {
            return _chapterDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because two threads can both pass the first null
                // check; without it, each would create its own DAO.
                if(_chapterDao == null) {
                    _chapterDao = new ChapterDaoImpl(this);
                }
                return _chapterDao;
            }
        }
    }

    @Override
    public MangaDao getMangaDao() {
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
