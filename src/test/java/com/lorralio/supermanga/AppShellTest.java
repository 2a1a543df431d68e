/*
 * Robolectric tests that start MainActivity against a temporary server folder holding one manga.
 * They check the screen each bottom-bar tap opens, the bar's visibility, the night mode taken from
 * preferences, the effect of the mangaUpdate extra, and the interstitial probability left after
 * start. Every test starts the activity through start, which calls TestApp.settle. tearDown takes
 * the activity down and resets TestApp, so the next test starts fresh.
 */
package com.lorralio.supermanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import app.util.AppPrefs;

import com.lorralio.supermanga.fragments.library.LibraryFragment;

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
public class AppShellTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Seeds the server's english manga_array with one manga, id 1 named Alpha. The dark-mode
        // test later waits for exactly one stored manga.
        TestApp.putArray(TestApp.server(tmp.getRoot()), "mangas", "english", "manga_array",
                TestApp.manga(1, "Alpha", "1", 1000, 5000, 30, 4.0, 2));
    }

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() throws Exception {
        // A test that fails before start leaves controller null, so only a started activity is
        // paused, stopped and destroyed.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        TestApp.reset();
    }

    private AppCompatActivity start(Intent intent) {
        // setup takes the activity through create, start and resume. settle follows, so the
        // assertions see the state after start-up.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        TestApp.settle();
        return controller.get();
    }

    private static void tap(AppCompatActivity activity, int id) {
        // The bottom bar's item ids are the destination ids, so one id names both the tab tapped
        // and the screen expected.
        activity.findViewById(R.id.bottom_navigation_view).findViewById(id).performClick();
        TestApp.settle();
    }

    private static Fragment current(AppCompatActivity activity) {
        // The nav host's child manager holds the shown destination as its primary navigation
        // fragment, so this returns the screen the last tap opened.
        return activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int bar(AppCompatActivity activity) {
        return activity.findViewById(R.id.bottom_navigation_view).getVisibility();
    }

    @Test
    public void bottomBarOpensTopLevelScreensAndHidesOnSearch() {
        AppCompatActivity activity = start(null);
        tap(activity, R.id.genresFragment);
        assertEquals("GenresFragment", current(activity).getClass().getSimpleName());
        assertEquals(View.VISIBLE, bar(activity));
        tap(activity, R.id.libraryFragment);
        // A plain tap opens page 0. In the mangaUpdate test, the extra makes it page 1.
        assertEquals(0, ((LibraryFragment) current(activity)).viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, bar(activity));
        tap(activity, R.id.homeFragment);
        assertEquals(View.VISIBLE, bar(activity));
        // The popular see-all button leads to search, where the bar is expected to be hidden.
        activity.findViewById(R.id.popular_button).performClick();
        TestApp.settle();
        assertEquals("SearchFragment", current(activity).getClass().getSimpleName());
        assertEquals(View.GONE, bar(activity));
    }

    @Test
    public void savedDarkModeRunsTheActivityInNightModeAndSyncs() {
        // 2 is the value of AppCompatDelegate.MODE_NIGHT_YES, which the next assertions expect.
        AppPrefs.setDarkLightMode(RuntimeEnvironment.getApplication(), 2);
        AppCompatActivity activity = start(null);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Masking uiMode keeps only the night bits, which shows the activity's resources were
        // built in night mode and not just the default setting.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // Waits until the one seeded manga is stored, so the sync lands within this test and not
        // after tearDown resets TestApp.
        TestApp.waitForMangas(1);
    }

    @Test
    public void mangaUpdateExtraOpensLibraryOnSubscribedOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("mangaUpdate", "mangaUpdate");
        AppCompatActivity activity = start(intent);
        tap(activity, R.id.libraryFragment);
        // With the extra, the library opens on page 1. The notification flag is then false, so the
        // jump is not repeated.
        assertEquals(1, ((LibraryFragment) current(activity)).viewPager.getCurrentItem());
        assertFalse(AppPrefs.getNotificationMangaUpdate(activity));
    }

    @Test
    public void startStoresTheRemoteConfigProbability() {
        // Pre-stores 77 so the assertion shows that start wrote 0 over the old value. commit,
        // unlike apply, writes the value before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("SuperManga", 0).edit()
                .putInt("interstitialProbabilityPrefKey", 77).commit();
        AppCompatActivity activity = start(null);
        assertEquals(0, activity.getSharedPreferences("SuperManga", 0)
                .getInt("interstitialProbabilityPrefKey", -1));
    }
}
