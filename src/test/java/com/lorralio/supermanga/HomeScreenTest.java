/*
 * Checks the home screen with MainActivity built under Robolectric, after a catalogue sync from
 * documents in a temporary folder. start() builds the activity, and home() polls until the shown
 * HomeFragment's three lists each hold the expected number of mangas, then returns its binding.
 * Tests act through that binding. tapFirstRow and searchArgs each navigate away, read the
 * destination's arguments and press back, so callers must call home() again before using a list.
 * Recents are inserted straight into the database, and the strip shows them after the home screen
 * is shown again.
 */
package com.lorralio.supermanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.database.RecentEntity;
import app.model.Favorite;
import app.model.MangaItem;
import app.ui.binding.BrowseBinding;
import app.util.AppPrefs;

import com.lorralio.supermanga.database.MangaDatabase;
import com.lorralio.supermanga.fragments.home.HomeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home screen: its lists, the recents strip, taps, buttons, switch and search box. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept so tests can reach the current activity and call recreate(); start() replaces it.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    /** Alpha: most viewed, last updated; Gamma: newest; Beta: least viewed. */
    private BrowseBinding startWithThreeMangas() throws Exception {
        // Views 30, 10, 20 give the popular order Alpha, Gamma, Beta; update times 5000, 4000,
        // 3000 give Alpha, Beta, Gamma; creation times 1000, 2000, 3000 make Gamma the newest.
        File dir = TestApp.server(tmp.getRoot());
        TestApp.putArray(dir, "mangas", "english", "manga_array",
                TestApp.manga(1, "Alpha", "1", 1000, 5000, 30, 4.0, 2),
                TestApp.manga(2, "Beta", "2", 2000, 4000, 10, 3.5, 1),
                TestApp.manga(3, "Gamma", "3", 3000, 3000, 20, 3.0, 1));
        return start(3);
    }

    private BrowseBinding start(int mangas) {
        // A user who taps: in touch mode rows take no focus, which would scroll the screen to them.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return home(mangas);
    }

    /** The shown home screen's binding, once its three lists hold the given number of mangas. */
    private BrowseBinding home(int mangas) {
        // Until the home fragment is the primary one and has a view, the test cannot read its
        // binding, so this returns false and keeps polling.
        TestApp.waitFor(() -> {
            Fragment f = host().getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(f instanceof HomeFragment) || f.getView() == null) {
                return false;
            }
            BrowseBinding b = HomeFragment.Companion.requireBinding((HomeFragment) f);
            // count gives -1 while an adapter is missing, so an empty or unset list never
            // satisfies the wait.
            return count(b.popularList) == mangas && count(b.latestUpdatesList) == mangas
                    && count(b.newestList) == mangas;
        });
        TestApp.settle();
        // The binding is fetched again after settle, so the caller gets the one belonging to the
        // fragment shown at that moment.
        return HomeFragment.Companion.requireBinding(
                (HomeFragment) host().getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /**
     * The navigation host; its child manager's primary navigation fragment is the shown
     * destination.
     */
    private Fragment host() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.host_fragment);
    }

    private NavController nav() {
        return Navigation.findNavController(controller.get(), R.id.host_fragment);
    }

    private static MangaDatabase db() {
        return MangaDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * The recents strip holds Favorite items and the other lists hold MangaItem, so both kinds are
     * read by name.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            names.add(item instanceof MangaItem ? ((MangaItem) item).name : ((Favorite) item).name);
        }
        return names;
    }

    /**
     * Writes a recent row directly; the home screen picks it up the next time it reads the
     * recents.
     */
    private void visit(long mangaId, long visitTime) throws Exception {
        TestApp.io(() -> {
            db().recentDao().insert(new RecentEntity(mangaId, visitTime));
            return null;
        });
    }

    /** Taps the first row of the list and returns the manga id the manga screen was opened with. */
    private long tapFirstRow(RecyclerView list) {
        // Needs position 0 to be laid out; otherwise the holder is null.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The click may be handled by a child of the row rather than the row itself, so the first
        // view with a listener is clicked.
        assertTrue(clickable(row).performClick());
        TestApp.settle();
        assertEquals(R.id.mangaFragment, nav().getCurrentDestination().getId());
        long id = nav().getCurrentBackStackEntry().getArguments().getLong("mangaId");
        // Back to home, so the next call starts from the home screen again.
        controller.get().onBackPressed();
        return id;
    }

    /**
     * Depth-first search: the view itself is checked before its children, in child order; returns
     * null when no view has a listener.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The search screen's arguments after the action; then back home. */
    private Bundle searchArgs(Runnable action) {
        action.run();
        TestApp.settle();
        assertEquals(R.id.searchFragment, nav().getCurrentDestination().getId());
        Bundle args = nav().getCurrentBackStackEntry().getArguments();
        controller.get().onBackPressed();
        // Waits for the home lists again, so this helper only works with the three-manga setup.
        home(3);
        return args;
    }

    @Test
    public void listsShowTheMangasInTheirThreeOrdersAndNoRecentsStrip() throws Exception {
        BrowseBinding b = startWithThreeMangas();
        assertEquals(Arrays.asList("Alpha", "Gamma", "Beta"), names(b.popularList));
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), names(b.latestUpdatesList));
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names(b.newestList));
        // With no recents stored, both the strip's title and its list stay hidden.
        assertEquals(View.GONE, b.statusText.getVisibility());
        assertEquals(View.GONE, b.statusList.getVisibility());
    }

    @Test
    public void visitedMangasShowNewestFirstAtMostTwenty() throws Exception {
        String[] mangas = new String[22];
        for (int i = 0; i < 22; i++) {
            // Views and times grow with i, and each manga has genre 1 and one chapter.
            mangas[i] = TestApp.manga(i + 1, "M" + (i + 1), "1", 1000 + i, 2000 + i, i, 3.0, 1);
        }
        TestApp.putArray(TestApp.server(tmp.getRoot()), "mangas", "english", "manga_array", mangas);
        start(22);
        for (int i = 1; i <= 22; i++) {
            // Visit times of 100 × i make M22 the newest and M1 the oldest.
            visit(i, 100L * i);
        }
        // Back on the home screen (from another tab) the recents are read again.
        controller.get().findViewById(R.id.genresFragment).performClick();
        TestApp.settle();
        controller.get().findViewById(R.id.homeFragment).performClick();
        BrowseBinding b = home(22);
        // 22 visits are stored but the strip shows 20.
        TestApp.waitFor(() -> count(b.statusList) == 20);
        assertEquals(View.VISIBLE, b.statusText.getVisibility());
        assertEquals(View.VISIBLE, b.statusList.getVisibility());
        assertEquals(Arrays.asList("M22", "M21", "M20"), names(b.statusList).subList(0, 3));
        // The 20th row is M3, so the two oldest, M1 and M2, are left out.
        assertEquals("M3", names(b.statusList).get(19));
        // After the strip is shown, the DAO itself holds only 20 rows.
        assertEquals(20, (int) TestApp.io(() -> db().recentDao().getAll().size()));
    }

    @Test
    public void eachRowTapOpensThatManga() throws Exception {
        BrowseBinding b = startWithThreeMangas();
        // Beta is the only visit, so the strip's first row opens manga 2.
        visit(2, 500);
        // First rows: popular Alpha (1), latest Alpha (1), newest Gamma (3).
        assertEquals(1, tapFirstRow(b.popularList));
        assertEquals(1, tapFirstRow(home(3).latestUpdatesList));
        assertEquals(3, tapFirstRow(home(3).newestList));
        BrowseBinding back = home(3);
        TestApp.waitFor(() -> count(back.statusList) == 1);
        assertEquals(2, tapFirstRow(back.statusList));
    }

    @Test
    public void seeAllButtonsAndSearchBoxOpenTheSearch() throws Exception {
        startWithThreeMangas();
        // Each button passes its sort as sortId: 0 popular, 1 latest, 2 newest.
        assertEquals(0, searchArgs(() -> home(3).popularButton.performClick()).getInt("sortId"));
        assertEquals(1, searchArgs(() -> home(3).latestButton.performClick()).getInt("sortId"));
        Bundle newest = searchArgs(() -> home(3).newestButton.performClick());
        assertEquals(2, newest.getInt("sortId"));
        // Without typed text the search gets an empty word and genre id -1.
        assertEquals("", newest.getString("searchWord"));
        assertEquals(-1L, newest.getLong("genreId"));
        Bundle typed = searchArgs(() -> {
            home(3).searchEditText.setText("Beta");
            // The search action submits whatever text is in the box.
            home(3).searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        assertEquals("Beta", typed.getString("searchWord"));
    }

    @Test
    public void clearCacheAsksThenEmptiesTheImageCache() throws Exception {
        BrowseBinding b = startWithThreeMangas();
        // A file placed in the cache subfolder that the button is expected to empty.
        File cached = new File(controller.get().getCacheDir(), "image_manager_disk_cache/cover.0");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        b.clearCacheButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Cancelling must leave the file in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.settle();
        assertTrue(cached.exists());
        b.clearCacheButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion is asynchronous, so the test polls until the file is gone.
        TestApp.waitFor(() -> !cached.exists());
    }

    @Test
    public void darkModeSwitchSavesAndShowsTheMode() throws Exception {
        BrowseBinding b = startWithThreeMangas();
        assertFalse(b.darkModeSwitch.isChecked());
        b.darkModeSwitch.performClick();
        TestApp.settle();
        // The saved preference value is 2 after switching dark mode on.
        assertEquals(2, AppPrefs.getDarkLightMode(controller.get()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // AppCompat has rebuilt the activity in night mode; the new switch shows the saved mode.
        BrowseBinding rebuilt = home(3);
        // A different binding shows that the activity was rebuilt.
        assertTrue(rebuilt != b);
        assertTrue(rebuilt.darkModeSwitch.isChecked());
    }

    @Test
    public void scrollPositionIsKeptBackFromAMangaAndWhenTheActivityIsRebuilt() throws Exception {
        BrowseBinding b = startWithThreeMangas();
        // Scrolled to 120 px; the position must survive a trip to a manga and an activity
        // recreate.
        b.scrollView.scrollTo(0, 120);
        assertEquals(120, b.scrollView.getScrollY());
        tapFirstRow(b.popularList);
        assertEquals(120, home(3).scrollView.getScrollY());
        controller.recreate();
        BrowseBinding rebuilt = home(3);
        assertTrue(rebuilt != b);
        assertEquals(120, rebuilt.scrollView.getScrollY());
    }
}
