/*
 * Drives the manga details screen under Robolectric. setUp serves a two-manga catalogue and three
 * chapters of manga 1, starts MainActivity and opens manga 1 from the home popular list. Each test
 * then works the views and checks what they show and what reached MangaDatabase. Loading, saving
 * and navigation finish asynchronously, so steps poll with TestApp.waitFor and then settle the
 * main looper. tearDown calls TestApp.reset after every test.
 */
package com.lorralio.supermanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorralio.supermanga.database.MangaDatabase;

import app.ui.binding.BindingViewHolder;
import app.ui.binding.MangaChapterItemBinding;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Manga details screen, opened from home: header, Chapters tab, Additional tab, subscribe, reading. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MangaScreenTest {
    /**
     * These Base64 bytes are decoded into cover.png in setUp, so the cover has a local file to
     * load.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept so a test can recreate the activity; activity must then be read again from the
     * controller.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MangaDatabase db;

    @Before
    public void setUp() throws Exception {
        File dir = TestApp.server(tmp.newFolder("server"));
        File cover = tmp.newFile("cover.png");
        Files.write(cover.toPath(), Base64.getDecoder().decode(PNG));
        // Alpha's cover URL is pointed at the file just written. Alpha has 30 views and Beta 10,
        // so Alpha leads the popular list.
        TestApp.putArray(dir, "mangas", "english", "manga_array",
                TestApp.manga(1, "Alpha", "1,3", 1600000000L, 1699963200L, 30, 4.5, 3)
                        .replace("file:///covers/1.png", cover.getAbsolutePath()),
                TestApp.manga(2, "Beta", "2", 2000, 4000, 10, 3.5, 1));
        // The chapters are listed out of index order (1, 3, 2), so the list's order on screen
        // comes from the app, not from this array.
        TestApp.putArray(dir, "english_chapters", "1", "chapter_array",
                TestApp.chapter(11, 1, 1, "Chapter 1", 1600000000L),
                TestApp.chapter(13, 3, 1, "Chapter 3", 1600200000L),
                TestApp.chapter(12, 2, 1, "Chapter 2", 1600100000L));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        db = MangaDatabase.getInstance(activity);
        TestApp.waitForMangas(2);
        TestApp.settle();
        // The popular list (most viewed first) starts with Alpha: a tap opens it.
        RecyclerView popular = activity.findViewById(R.id.popular_list);
        TestApp.waitFor(() -> popular.findViewHolderForAdapterPosition(0) != null);
        popular.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The popular row's tap navigates asynchronously, so the test waits for the manga
        // destination.
        TestApp.waitFor(() -> nav().getCurrentDestination().getId() == R.id.mangaFragment);
        // Three rows mean manga 1's chapters have been downloaded and bound.
        TestApp.waitFor(() -> list() != null && list().getAdapter().getItemCount() == 3);
        TestApp.settle();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void showsHeaderChaptersNewestFirstSortAndDetails() {
        assertTrue(texts(activity.findViewById(R.id.host_fragment)).contains("Alpha"));
        // The cover has no id looked up here: it is the first child of the toggle button's
        // grandparent.
        ImageView cover = (ImageView) ((ViewGroup) activity.findViewById(R.id.toggle_button).getParent().getParent())
                .getChildAt(0);
        TestApp.waitFor(() -> cover.getDrawable() != null);
        // Downloaded from the server's two documents, highest index first.
        assertEquals(List.of("Chapter 3", "Chapter 2", "Chapter 1"), names());
        // One tap reverses the default highest-index-first order.
        activity.findViewById(R.id.descending_sort_button).performClick();
        TestApp.settle();
        assertEquals(List.of("Chapter 1", "Chapter 2", "Chapter 3"), names());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Additional", tabs.getTabAt(1).getText().toString());
        // Tab 1 shows manga 1's fields from setUp: genre ids 1 and 3, views 30, rating 4.5, and
        // upload values 1600000000 and 1699963200.
        tabs.getTabAt(1).view.performClick();
        TestApp.settle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(texts(activity.findViewById(R.id.view_pager)).containsAll(List.of("Description: About Alpha",
                "Authors: Author 1", "Alternative title: Alt Alpha", "Genres: Action, Comedy", "Status: ongoing",
                "Views: 30", "Rating: 4.5", "First upload: Sep 13, 2020", "Last update: Nov 14, 2023")));
    }

    @Test
    public void subscribeStoresTheSubscriptionAndUnsubscribeRemovesIt() {
        TextView toggle = activity.findViewById(R.id.toggle_button);
        assertEquals("Subscribe", toggle.getText().toString());
        toggle.performClick();
        // The subscription is stored off the main thread, so the test polls the database until
        // manga 1's row appears and then lets the button text follow.
        TestApp.waitFor(() -> TestApp.io(() -> db.subscribeDao().getById(1)) != null);
        TestApp.settle();
        assertEquals("Unsubscribe", toggle.getText().toString());
        toggle.performClick();
        TestApp.waitFor(() -> TestApp.io(() -> db.subscribeDao().getById(1)) == null);
        TestApp.settle();
        assertEquals("Subscribe", toggle.getText().toString());
    }

    @Test
    public void openingChaptersMarksThemAndTheReadButtonOffersTheNext() {
        // Before any visit, the button offers the lowest index, and manga 1 has no recents row.
        assertEquals("Read Chapter 1", ((TextView) activity.findViewById(R.id.read_button)).getText().toString());
        assertNull(TestApp.io(() -> db.recentDao().getById(1)));
        // A row tap opens that chapter in the reader and records the visit.
        row(2).performClick();
        assertReaderOn(11);
        assertNotNull(TestApp.io(() -> db.recentDao().getById(1)));
        // Going back rebuilds the Chapters tab, so the test waits for its three rows again.
        activity.onBackPressed();
        TestApp.waitFor(() -> list() != null && list().getAdapter().getItemCount() == 3);
        TestApp.settle();
        // In descending order, position 2 is Chapter 1, now current, and position 1 is Chapter 2,
        // still unread.
        assertTrue(marked(2, R.drawable.manga_chapter_current) && marked(1, R.drawable.manga_chapter_unread));
        // The read button then continues with the next chapter, up to the newest one.
        for (String[] step : new String[][] {{"Chapter 2", "12"}, {"Chapter 3", "13"}, {"Chapter 3", "13"}}) {
            // The third step repeats Chapter 3 (id 13): with no newer chapter, the button stays on
            // it.
            TextView read = activity.findViewById(R.id.read_button);
            assertEquals("Read " + step[0], read.getText().toString());
            read.performClick();
            assertReaderOn(Long.parseLong(step[1]));
            activity.onBackPressed();
            TestApp.waitFor(() -> nav().getCurrentDestination().getId() == R.id.mangaFragment);
            TestApp.settle();
        }
        // After the loop, Chapters 1 and 2 (positions 2 and 1) are read, and Chapter 3 at position
        // 0 is current.
        assertTrue(marked(2, R.drawable.manga_chapter_read) && marked(1, R.drawable.manga_chapter_read)
                && marked(0, R.drawable.manga_chapter_current));
    }

    @Test
    public void tabsSurviveRecreationAndTheirRowsStillOpenTheReader() {
        // Recreation rebuilds the activity and its fragments. Row 0, in the default order, must
        // still open Chapter 3 (id 13).
        controller.recreate();
        activity = controller.get();
        TestApp.waitFor(() -> list() != null && list().getAdapter().getItemCount() == 3);
        TestApp.settle();
        assertTrue(texts(activity.findViewById(R.id.view_pager)).contains("Description: About Alpha"));
        row(0).performClick();
        assertReaderOn(13);
    }

    @Test
    public void aMangaMissingFromTheDatabaseOpensWithoutACrash() {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Crashes on any thread are collected instead of ending the run, so the test can assert
        // there were none.
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        Bundle arguments = new Bundle();
        // Id 99 matches neither stored manga.
        arguments.putLong("mangaId", 99);
        nav().navigate(R.id.mangaFragment, arguments);
        TestApp.settle();
        // The previous handler is restored before asserting, so a failing assertion cannot leave
        // the collecting handler installed.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(List.of(), crashes);
        assertEquals(99, nav().getCurrentBackStackEntry().getArguments().getLong("mangaId"));
    }

    private void assertReaderOn(long chapterId) {
        TestApp.waitFor(() -> nav().getCurrentDestination().getId() == R.id.readerFragment);
        // The reader receives the chapter through its "chapterId" navigation argument.
        assertEquals(chapterId, nav().getCurrentBackStackEntry().getArguments().getLong("chapterId"));
        TestApp.settle();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.host_fragment);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.chapter_list);
    }

    private View row(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private MangaChapterItemBinding binding(int position) {
        return (MangaChapterItemBinding) ((BindingViewHolder<?>) list().findViewHolderForAdapterPosition(position)).binding;
    }

    /** Whether the row's mark shows the given drawable (resources share one constant state). */
    private boolean marked(int position, int drawable) {
        return binding(position).mark.getDrawable().getConstantState()
                == activity.getDrawable(drawable).getConstantState();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Names are read in adapter order, so the result reflects the current sort.
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            names.add(binding(i).chapterName.getText().toString());
        }
        return names;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects text depth first. A view that is neither a TextView nor a ViewGroup adds
        // nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

}
