/*
 * Checks the library tab: its recents and subscribed lists, and how their rows open mangas and
 * clear the update flag. setUp writes two mangas and one chapter for each; start() launches
 * MainActivity and waits for the sync. visit() opens a manga from the home list and reads its
 * chapter, which records the visit in the recents table. until() polls a database condition
 * through TestApp.io, because writes caused by taps land asynchronously.
 */
package com.lorralio.supermanga;

import static com.lorralio.supermanga.TestApp.tap;
import static com.lorralio.supermanga.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.database.RecentEntity;
import app.database.SubscribeEntity;

import com.lorralio.supermanga.database.MangaDatabase;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MangaDatabase db;

    @Before
    public void setUp() throws Exception {
        File dir = TestApp.server(tmp.getRoot());
        // Alpha's genre ids are 2, 99 and 1, in that order; 99 is an id the test expects to be
        // dropped.
        TestApp.putArray(dir, "mangas", "english", "manga_array",
                TestApp.manga(1, "Alpha", "2,99,1", 1000, 5000, 30, 4.0, 1),
                TestApp.manga(2, "Beta", "3", 2000, 4000, 10, 3.5, 1));
        // Chapter titles A1 and B1 let visit() find a chapter row from the manga name's first
        // letter plus "1".
        TestApp.putArray(dir, "english_chapters", "1", "chapter_array", TestApp.chapter(11, 1, 1, "A1", 1000));
        TestApp.putArray(dir, "english_chapters", "2", "chapter_array", TestApp.chapter(21, 1, 2, "B1", 2000));
        db = MangaDatabase.getInstance(context);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitForMangas(2);
        TestApp.settle();
        return controller.get();
    }

    /**
     * Each poll runs the database query through TestApp.io.
     */
    private void until(Callable<Boolean> dbCondition) {
        TestApp.waitFor(() -> TestApp.io(dbCondition));
    }

    /**
     * Rows may not be bound yet, so the search repeats until a visible child's text contains the
     * target and tap reports a click.
     */
    private static void tapRow(MainActivity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        TestApp.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return tap(list.getChildAt(i));
                }
            }
            return false;
        });
        TestApp.settle();
    }

    private static void openTab(MainActivity activity, int destination) {
        activity.findViewById(R.id.bottom_navigation_view).findViewById(destination).performClick();
        TestApp.settle();
    }

    private static void assertOnManga(MainActivity activity, long mangaId) {
        assertEquals(R.id.mangaFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(mangaId, activity.navController.getCurrentBackStackEntry().getArguments().getLong("mangaId"));
    }

    /** Opens the manga from the home list and reads its chapter, which records the visit. */
    private void visit(MainActivity activity, String name, long mangaId) {
        tapRow(activity, R.id.popular_list, name);
        assertOnManga(activity, mangaId);
        tapRow(activity, R.id.chapter_list, name.charAt(0) + "1");
        until(() -> db.recentDao().getById(mangaId) != null);
        activity.onBackPressed();
        TestApp.settle();
        activity.onBackPressed();
        TestApp.settle();
    }

    @Test
    public void recentsListNewestFirstAndSubscribedTapClearsUpdateAndOpensManga() throws Exception {
        MainActivity activity = start();
        // Beta is visited after Alpha, so it is the newer recent and must come first.
        visit(activity, "Alpha", 1);
        visit(activity, "Beta", 2);

        openTab(activity, R.id.libraryFragment);
        // The library opens on page 0, the recents page.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.library_view_pager)).getCurrentItem());
        RecyclerView recents = activity.findViewById(R.id.recents_library_list);
        TestApp.waitFor(() -> recents.getChildCount() == 2);
        assertTrue(texts(recents.getChildAt(0)).contains("Beta"));
        assertTrue(texts(recents.getChildAt(1)).contains("Alpha"));
        // Known genres by name in catalogue order; an unknown id is left out.
        assertTrue(texts(recents.getChildAt(1)), texts(recents.getChildAt(1)).contains("Action, Adventure"));
        // The unknown genre id must not appear as the text "null".
        assertFalse(texts(recents.getChildAt(1)).contains("null"));

        // A recent row opens its manga, whose toggle button subscribes.
        tapRow(activity, R.id.recents_library_list, "Alpha");
        assertOnManga(activity, 1);
        activity.findViewById(R.id.toggle_button).performClick();
        // The toggle writes the subscription asynchronously, so the test polls for it.
        until(() -> db.subscribeDao().getById(1) != null);
        // Writes the flag that the update check would set on this subscription.
        TestApp.io(() -> {
            // Overwrites that row with time 1 and update true, so the subscribed row should show
            // the badge.
            db.subscribeDao().insert(new SubscribeEntity(1, 1L, true));
            return null;
        });
        activity.onBackPressed();
        TestApp.settle();

        RecyclerView subscribed = activity.findViewById(R.id.subscribed_library_list);
        TestApp.waitFor(() -> subscribed.getChildCount() == 1);
        View row = subscribed.getChildAt(0);
        assertTrue(texts(row), texts(row).startsWith("Alpha"));
        assertTrue(texts(row).contains(context.getString(R.string.library_update_badge)));
        tapRow(activity, R.id.subscribed_library_list, "Alpha");
        // Tapping the subscribed row clears the flag before the manga opens.
        until(() -> !db.subscribeDao().getById(1).update);
        assertOnManga(activity, 1);
    }

    @Test
    public void recentsKeepTheNewestTwentyAndTabsSurviveRecreation() throws Exception {
        MainActivity activity = start();
        TestApp.io(() -> {
            // Ids 3 to 23 at times 3 to 23, plus manga 1 at time 1000, make 22 rows; keeping the
            // newest 20 drops times 3 and 4.
            for (long id = 3; id <= 23; id++) {
                db.recentDao().insert(new RecentEntity(id, id));
            }
            db.recentDao().insert(new RecentEntity(1, 1000L));
            // Gives the subscribed list a Beta row to tap after the rebuild.
            db.subscribeDao().insert(new SubscribeEntity(2, 1000L, false));
            return null;
        });
        openTab(activity, R.id.libraryFragment);
        // The test waits for the table to reach 20 rows after the tab opens; getById(4) null and
        // getById(5) present confirm that the oldest rows went.
        until(() -> db.recentDao().getAll().size() == 20);
        assertTrue(TestApp.io(() -> db.recentDao().getById(4) == null && db.recentDao().getById(5) != null));
        controller.recreate();
        // recreate() replaces the activity, so the reference is refreshed.
        activity = controller.get();
        TestApp.settle();

        // The library tab is still shown after the rebuild, and both lists still open their
        // mangas.
        tapRow(activity, R.id.recents_library_list, "Alpha");
        assertOnManga(activity, 1);
        activity.onBackPressed();
        TestApp.settle();
        tapRow(activity, R.id.subscribed_library_list, "Beta");
        assertOnManga(activity, 2);
    }
}
