/*
 * Checks that the manga catalogue and the chapter lists written as documents under a temporary
 * folder end up as rows in MangaDatabase. Each test writes documents with the TestApp helpers and
 * then starts a download in one of three ways: by launching MainActivity, by running
 * GetMangasFromServerCoroutine on a MangaRepository's uiScope, or by building a
 * ChapterListViewModel. It then polls until the rows appear and reads them back through the DAOs.
 * serverList also removes the saved last-update preference, so the next launch counts as past the
 * interval. A plain putArray leaves that preference in place, which lets a test check that a
 * launch inside the interval downloads nothing.
 */
package com.lorralio.supermanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import app.database.ChapterEntity;
import app.database.MangaDaoImpl;
import app.database.MangaEntity;
import app.database.SubscribeDao;
import app.database.SubscribeEntity;
import app.manga.chapters.ChapterListViewModel;
import app.manga.database.MangaEntityMappers;
import app.manga.repository.GetMangasFromServerCoroutine;
import app.manga.repository.MangaRepository;
import app.model.Chapter;
import app.model.MangaItem;
import app.model.MappersKt;

import com.lorralio.supermanga.database.MangaDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The catalogue sync and the chapter download, through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueSyncTest {
    /**
     * JUnit gives each test a fresh folder, and setUp hands its root to TestApp.server.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Robolectric's application, used here for the database, the shared preferences and the
     * notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;
    private MangaDatabase db;

    @Before
    public void setUp() {
        // Folder returned by TestApp.server; every putArray and put call in this class writes its
        // documents under it.
        dir = TestApp.server(tmp.getRoot());
        // Obtained through the same getInstance call the app uses, so rows written by the app's
        // sync are visible to the test's reads.
        db = MangaDatabase.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    /**
     * Manga 1 with genres "1,2" and a chapter count set by the caller, so a test can make its
     * chapters grow between syncs.
     */
    private static String alpha(int chapterCount) {
        return TestApp.manga(1, "Alpha", "1,2", 1000, 5000, 30, 4.0, chapterCount);
    }

    /**
     * Manga 2 with genre 3 and one chapter; it never changes between syncs, so its subscription
     * flag must stay false.
     */
    private static final String BETA = TestApp.manga(2, "Beta", "3", 2000, 4000, 10, 3.5, 1);

    /**
     * Reads every stored manga row through TestApp.io rather than directly on the test's own
     * thread.
     */
    private List<MangaEntity> stored() {
        return TestApp.io(() -> db.mangaDao().getAllMangas());
    }

    /**
     * Returns the row for one id; the DAO returns null for an unknown id, as DatabaseTest checks.
     */
    private MangaEntity stored(long id) {
        return TestApp.io(() -> db.mangaDao().getMangaById(id));
    }

    /**
     * In these tests, building MainActivity up to its resumed state is what starts the catalogue
     * sync.
     */
    private void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Writes the server's list as the next sync will find it, and lets the interval pass. */
    private void serverList(String... mangas) throws Exception {
        TestApp.putArray(dir, "mangas", "english", "manga_array", mangas);
        // commit() rather than apply() writes the removal synchronously, so the activity launched
        // next already finds no last-update time.
        app.getSharedPreferences("SuperManga", 0).edit().remove("lastUpdatePrefKey").commit();
    }

    /** Writes the array text over {@code parts} documents: doc, doc.1, ... (no piece ends in ']' or ' '). */
    private void putSplit(String collection, String doc, String field, int parts, String... elements)
            throws Exception {
        // Example: a 30-character text in 3 parts is cut at 10 and 20, and the last piece takes
        // the rest up to 30; the pieces go to doc, doc.1 and doc.2.
        String text = "[" + String.join(",", elements) + "]";
        int start = 0;
        for (int i = 0; i < parts; i++) {
            // The Math.max keeps each piece at least one character long, even when the previous
            // cut was pushed forward past the proportional point.
            int end = i == parts - 1 ? text.length() : Math.max(start + 1, text.length() * (i + 1) / parts);
            // A cut falling right after ']' or ' ' moves one character further until it no longer
            // does, so no stored piece ends in either character.
            while (end < text.length() && (text.charAt(end - 1) == ']' || text.charAt(end - 1) == ' ')) {
                end++;
            }
            TestApp.put(dir, collection, i == 0 ? doc : doc + "." + i, field, text.substring(start, end));
            start = end;
        }
    }

    @Test
    public void launchStoresTheSplitListAndALaunchWithinTheIntervalDownloadsNothing() throws Exception {
        serverList(alpha(2), BETA);
        launch();
        TestApp.waitFor(() -> stored().size() == 2);
        TestApp.settle();
        // The row mapped back to the domain model: genre text "1,2" becomes [1, 2], and times 1000
        // and 5000 become dates of 1000000 and 5000000 ms.
        MangaItem item = MangaEntityMappers.asDomainModel(Arrays.asList(stored(1))).get(0);
        assertEquals(new MangaItem(1, "Alpha", "About Alpha", "file:///covers/1.png", Arrays.asList(1, 2),
                new Date(1000000L), new Date(5000000L), 30, 4.0, true, "Alt Alpha", "Author 1", 2), item);
        assertEquals(Arrays.asList(3), MangaEntityMappers.asDomainModel(Arrays.asList(stored(2))).get(0).genres);

        // The preference is not cleared here, so the next launch is still inside the interval.
        TestApp.putArray(dir, "mangas", "english", "manga_array", alpha(9), BETA,
                TestApp.manga(3, "Gamma", "4", 1, 2, 3, 1.0, 1));
        launch();
        TestApp.settle();
        assertEquals(2, stored().size());
        // The stored count stays 2 rather than 9, and Gamma is not stored, because that launch
        // downloaded nothing.
        assertEquals(2, stored(1).chapterCount);
    }

    @Test
    public void grownSubscribedMangaIsFlaggedAndNotifiedOnlyWhenAsked() throws Exception {
        serverList(alpha(2), BETA);
        launch();
        TestApp.waitFor(() -> stored().size() == 2);
        TestApp.settle();
        SubscribeDao subscriptions = db.subscribeDao();
        TestApp.io(() -> {
            subscriptions.insert(new SubscribeEntity(1, 100));
            subscriptions.insert(new SubscribeEntity(2, 100));
            return null;
        });
        // Robolectric's shadow records every notification posted, so the test can count them.
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        // the launch syncs without notify: the grown manga is flagged, nothing is posted
        serverList(alpha(3), BETA);
        launch();
        // The sync runs asynchronously, so the test polls until manga 1's subscription flag is
        // set.
        TestApp.waitFor(() -> TestApp.io(() -> subscriptions.getById(1)).update);
        TestApp.settle();
        // Beta kept its single chapter, so its subscription flag stays false.
        assertFalse(TestApp.io(() -> subscriptions.getById(2)).update);
        assertEquals(3, stored(1).chapterCount);
        assertEquals(0, notifications.size());

        // a forced sync fetches within the interval too, and notifies
        TestApp.putArray(dir, "mangas", "english", "manga_array", alpha(4), BETA);
        MangaRepository repository = new MangaRepository(app);
        // Kotlin's launch builder called from Java, which needs an explicit context and start
        // mode; the true argument selects the notifying sync that the comment above describes.
        BuildersKt.launch(repository.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMangasFromServerCoroutine(repository, true, null));
        // Alpha grows from 3 to 4 chapters, and exactly one notification is expected.
        TestApp.waitFor(() -> notifications.size() == 1);
        Notification notification = notifications.getAllNotifications().get(0);
        // The notification's channel must be registered with the manager, not just named.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
        assertEquals(app.getString(R.string.notification_channel_manga_update_title),
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The PendingIntent's saved intent must carry the "mangaUpdate" extra.
        assertEquals("mangaUpdate", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("mangaUpdate"));
        assertFalse(TestApp.io(() -> subscriptions.getById(2)).update);
    }

    @Test
    public void chaptersSplitOverTwoDocumentsAreStoredAndTheListenerIsCalledUnlessCountsMatch() throws Exception {
        // Cast to the implementation to reach its insertOrReplaceManga field and insert a row with
        // no download involved.
        MangaDaoImpl mangas = (MangaDaoImpl) db.mangaDao();
        TestApp.io(() -> {
            // Manga 7 with a stored chapter count of 2, which the second view model below compares
            // against the stored chapters.
            db.runInTransaction(() -> mangas.insertOrReplaceManga.insert(DatabaseTest.manga(7, 1, 2)));
            return null;
        });
        TestApp.putArray(dir, "english_chapters", "7", "chapter_array",
                TestApp.chapter(71, 1, 7, "One", 100, "file:///p/1a.png", "file:///p/1b.png", "file:///p/1c.png"),
                TestApp.chapter(72, 2, 7, "Two", 200, "file:///p/2a.png"));
        // One counter per view model, held in an array so that the listener lambdas can increment
        // it.
        int[] events = {0, 0};
        // Building the view model starts the chapter download, and its listener runs once the
        // download finishes.
        new ChapterListViewModel(app, 7, () -> events[0]++);
        TestApp.waitFor(() -> events[0] == 1);
        // Chapters come back highest index first, so 72 (index 2) precedes 71; time 100 is stored
        // as 100000 ms.
        List<Chapter> chapters = MappersKt.toChapters(TestApp.io(() -> db.chapterDao().getChaptersByMangaId(7)));
        assertEquals(Arrays.asList(
                new Chapter(72, 2, 7, "Two", new Date(200000L), Arrays.asList("file:///p/2a.png"), false, false),
                new Chapter(71, 1, 7, "One", new Date(100000L),
                        Arrays.asList("file:///p/1a.png", "file:///p/1b.png", "file:///p/1c.png"), false, false)),
                chapters);

        // two stored chapters match the manga's count: the next visit downloads nothing
        TestApp.putArray(dir, "english_chapters", "7", "chapter_array",
                TestApp.chapter(73, 3, 7, "Three", 300, "file:///p/3a.png"));
        // The two stored chapters equal the manga's count of 2, so no download runs: chapter 73 is
        // never stored and the listener is not called.
        new ChapterListViewModel(app, 7, () -> events[1]++);
        TestApp.settle();
        assertEquals(0, events[1]);
        assertEquals(2, TestApp.io(() -> db.chapterDao().getChaptersByMangaId(7)).size());
    }

    @Test
    public void arraysSplitOverEveryDocumentTheChainsReadAreStored() throws Exception {
        // The manga array is spread over six documents (english, english.1 … english.5), and every
        // one of them must be read for all three mangas to be stored.
        putSplit("mangas", "english", "manga_array", 6, alpha(2), BETA, TestApp.manga(3, "Gamma", "4", 1, 2, 3, 1.0, 1));
        launch();
        TestApp.waitFor(() -> stored().size() == 3);
        assertEquals("About Gamma", stored(3).description);

        putSplit("english_chapters", "8", "chapter_array", 5,
                TestApp.chapter(81, 1, 8, "One", 100, "file:///p/a.png", "file:///p/b.png"),
                TestApp.chapter(82, 2, 8, "Two", 200, "file:///p/c.png", "file:///p/d.png"));
        int[] events = {0};
        new ChapterListViewModel(app, 8, () -> events[0]++);
        TestApp.waitFor(() -> events[0] == 1);
        // Page links are stored as one text joined with " ø ", and the times are multiplied by
        // 1000.
        assertEquals(Arrays.asList(new ChapterEntity(82, 2, 8, "Two", 200000, "file:///p/c.png ø file:///p/d.png"),
                new ChapterEntity(81, 1, 8, "One", 100000, "file:///p/a.png ø file:///p/b.png")),
                TestApp.io(() -> db.chapterDao().getChaptersByMangaId(8)));
    }
}
