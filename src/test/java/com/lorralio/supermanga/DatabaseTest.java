/*
 * Checks MangaDatabase with no download involved: each test writes through a DAO inside TestApp.io
 * and reads the rows back, testing ordering, replace-by-id and deletion. The popular-list test
 * also observes MangaRepository's LiveData, which must re-emit after a write. manga() builds
 * entities that differ only in id, view count and chapter count, and CatalogueSyncTest reuses it.
 */
package com.lorralio.supermanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.database.ChapterDao;
import app.database.ChapterEntity;
import app.database.MangaDaoImpl;
import app.database.MangaEntity;
import app.database.RecentDao;
import app.database.RecentEntity;
import app.database.SubscribeDao;
import app.database.SubscribeEntity;
import app.manga.repository.MangaRepository;
import app.model.MangaItem;

import com.lorralio.supermanga.database.MangaDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database opens and each DAO reads back what the others wrote. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MangaDatabase db;

    @Before
    public void setUp() {
        // A fresh instance for each test; tearDown calls TestApp.reset afterwards.
        db = MangaDatabase.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    /**
     * Genres are given in their stored form, the ids joined by " ø "; the times are passed as
     * stored longs.
     */
    static MangaEntity manga(long id, long views, int chapterCount) {
        return new MangaEntity(id, "Manga " + id, "About " + id, "file:///c/" + id + ".png", "1 ø 4",
                1000L, 2000L, views, 4.5, true, "Alt", "Author", chapterCount);
    }

    @Test
    public void mangasWrittenInOneTransactionAreReadBackAndReachTheLiveList() throws Exception {
        // A second getInstance call must return the very same object.
        assertSame(db, MangaDatabase.getInstance(app));
        List<List<MangaItem>> popular = new ArrayList<>();
        // observeForever needs no lifecycle owner, so each emission is simply appended to popular.
        new MangaRepository(app).getPopularMangasLiveData().observeForever(popular::add);
        MangaDaoImpl dao = (MangaDaoImpl) db.mangaDao();
        TestApp.io(() -> {
            // Both rows are inserted by one call inside one transaction, so the observer should
            // see a single two-row change.
            db.runInTransaction(() -> dao.insertOrReplaceManga.insert(Arrays.asList(manga(1, 10, 2), manga(2, 30, 5))));
            return null;
        });
        // the invalidation tracker re-runs the list query: most viewed first
        TestApp.waitFor(() -> !popular.isEmpty() && popular.get(popular.size() - 1).size() == 2);
        // Manga 2 has 30 views to manga 1's 10, so it comes first.
        assertEquals(2L, popular.get(popular.size() - 1).get(0).id);
        // assertEquals compares entities by value, so every field written must read back
        // unchanged.
        assertEquals(manga(1, 10, 2), TestApp.io(() -> dao.getMangaById(1)));
        assertNull(TestApp.io(() -> dao.getMangaById(3)));
        assertEquals(2, (int) TestApp.io(() -> dao.getAllMangas().size()));
    }

    @Test
    public void chaptersComeBackNewestIndexFirstAndAreReplacedById() throws Exception {
        ChapterDao dao = db.chapterDao();
        TestApp.io(() -> {
            // Two chapters of manga 7 and one of manga 8; the second call reuses id 12, so it
            // replaces that row rather than adding a new one.
            dao.insertOrReplaceChapter(new ChapterEntity(11, 1, 7, "One", 1000, "a ø b"),
                    new ChapterEntity(12, 2, 7, "Two", 2000, "c"), new ChapterEntity(13, 1, 8, "Other", 0, "x"));
            dao.insertOrReplaceChapter(new ChapterEntity(12, 2, 7, "Two again", 2000, "c ø d"));
            return null;
        });
        // Only manga 7's rows come back, index 2 first, with the title replaced.
        assertEquals(Arrays.asList(new ChapterEntity(12, 2, 7, "Two again", 2000, "c ø d"),
                new ChapterEntity(11, 1, 7, "One", 1000, "a ø b")), TestApp.io(() -> dao.getChaptersByMangaId(7)));
    }

    @Test
    public void subscriptionIsStoredRewrittenWithItsFlagAndDeleted() throws Exception {
        SubscribeDao dao = db.subscribeDao();
        TestApp.io(() -> {
            // The two-argument constructor leaves update false, which the assertFalse below relies
            // on.
            dao.insert(new SubscribeEntity(5, 100));
            dao.insert(new SubscribeEntity(6, 200));
            return null;
        });
        SubscribeEntity five = TestApp.io(() -> dao.getById(5));
        assertFalse(five.update);
        five.update = true;
        TestApp.io(() -> {
            // Inserting an existing id rewrites that row, so the flag changes while only one row
            // for id 5 remains.
            dao.insert(five);
            dao.deleteById(6);
            return null;
        });
        assertTrue(TestApp.io(() -> dao.getById(5)).update);
        assertNull(TestApp.io(() -> dao.getById(6)));
        // After deleting 6, getAll holds only id 5 with its flag set.
        assertEquals(Arrays.asList(new SubscribeEntity(5, 100, true)), TestApp.io(dao::getAll));
    }

    @Test
    public void recentsComeBackNewestVisitFirst() throws Exception {
        RecentDao dao = db.recentDao();
        TestApp.io(() -> {
            dao.insert(new RecentEntity(1, 100));
            dao.insert(new RecentEntity(2, 300));
            dao.insert(new RecentEntity(3, 200));
            // update rewrites manga 1's visit time from 100 to 400, which makes it the newest.
            dao.update(new RecentEntity(1, 400));
            dao.deleteById(3);
            return null;
        });
        assertEquals(new RecentEntity(2, 300), TestApp.io(() -> dao.getById(2)));
        assertNull(TestApp.io(() -> dao.getById(3)));
        // Sorted by visit time descending: 400 comes before 300, and row 3 was deleted.
        assertEquals(Arrays.asList(new RecentEntity(1, 400), new RecentEntity(2, 300)), TestApp.io(dao::getAll));
    }
}
