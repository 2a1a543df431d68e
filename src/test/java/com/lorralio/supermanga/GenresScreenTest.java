/*
 * Checks the genres tab end to end: setUp syncs three mangas through a launched MainActivity, and
 * the test opens the genres tab, taps a genre row and checks the search screen it opens. Genre id
 * 3 belongs to Beta ("3") and Gamma ("5,3") but not to Alpha ("1,2"), so exactly those two mangas
 * must be listed. Going back must land on the genres screen again, not open the search a second
 * time.
 */
package com.lorralio.supermanga;

import static com.lorralio.supermanga.TestApp.tap;
import static com.lorralio.supermanga.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MangaItem;
import app.util.Genres;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenresScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        File dir = TestApp.server(tmp.getRoot());
        // Gamma lists genre 3 second, so the search must match any position in a manga's genre
        // list, not only the first.
        TestApp.putArray(dir, "mangas", "english", "manga_array",
                TestApp.manga(1, "Alpha", "1,2", 1000, 5000, 30, 4.0, 2),
                TestApp.manga(2, "Beta", "3", 2000, 4000, 10, 3.5, 1),
                TestApp.manga(3, "Gamma", "5,3", 3000, 6000, 20, 3.0, 1));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The lists read from the database, so the test waits until all three mangas are stored
        // before touching the screen.
        TestApp.waitForMangas(3);
        TestApp.settle();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void genreTapOpensSearchWithOnlyThatGenreAndItsMangas() {
        activity.findViewById(R.id.bottom_navigation_view).findViewById(R.id.genresFragment).performClick();
        TestApp.settle();
        RecyclerView genres = activity.findViewById(R.id.genres_list);
        // The test expects 40 genre rows.
        assertEquals(40, genres.getAdapter().getItemCount());
        // The first rows show the first genres' names, in catalogue order.
        for (int i = 0; i < 4; i++) {
            // Rows are compared by their combined text against Genres.genres, so the row order
            // must match that list.
            assertEquals(Genres.genres.get(i).name, texts(genres.findViewHolderForAdapterPosition(i).itemView));
        }

        tap(genres.findViewHolderForAdapterPosition(3).itemView); // Comedy, id 3
        TestApp.settle();
        assertEquals(R.id.searchFragment, activity.navController.getCurrentDestination().getId());
        ViewGroup chips = activity.findViewById(R.id.chip_cloud_genres);
        // Exactly one chip is selected, at the same position as the tapped row.
        for (int i = 0; i < chips.getChildCount(); i++) {
            assertEquals("chip " + i, i == 3, chips.getChildAt(i).isSelected());
        }
        RecyclerView results = activity.findViewById(R.id.search_list);
        // Search results load asynchronously, so the test polls until two are shown.
        TestApp.waitFor(() -> results.getAdapter().getItemCount() == 2);
        List<String> names = new ArrayList<>();
        for (Object item : ((ListAdapter<?, ?>) results.getAdapter()).getCurrentList()) {
            names.add(((MangaItem) item).name);
        }
        // Only membership is checked, not order.
        assertTrue(names.toString(), names.contains("Beta") && names.contains("Gamma"));

        // Back on the genres, the handled tap does not open the search again.
        activity.onBackPressed();
        TestApp.settle();
        assertEquals(R.id.genresFragment, activity.navController.getCurrentDestination().getId());
    }
}
