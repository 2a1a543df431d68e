package com.lorralio.supermanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;
import com.lorralio.supermanga.fragments.search.SearchFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search screen, opened from home's "see all" over three stored mangas. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MainActivity activity;
    private View screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        File dir = TestApp.server(tmp.getRoot());
        // Views order Red, Blue, Green; last upload Green, Blue, Red; first upload Blue, Green, Red.
        TestApp.putArray(dir, "mangas", "english", "manga_array",
                TestApp.manga(1, "Red Blade", "1", 1000, 4000, 50, 4.0, 1),
                TestApp.manga(2, "Blue Sea", "2,3", 3000, 6000, 30, 3.0, 1),
                TestApp.manga(3, "Green Field", "3", 2000, 7000, 10, 2.0, 1));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitForMangas(3);
        activity.findViewById(R.id.popular_button).performClick();
        TestApp.settle();
        screen = current().getView();
        list = screen.findViewById(R.id.search_list);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 3);
        TestApp.settle();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void seeAllListsEveryMangaByViewsAndATapOpensIt() {
        assertEquals(R.id.searchFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(Arrays.asList("Red Blade", "Blue Sea", "Green Field"), shown());
        SearchViewModel viewModel = ((SearchFragment) current()).searchViewModel;
        list.getChildAt(1).performClick();
        TestApp.settle();
        assertEquals(R.id.mangaFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(2L, current().requireArguments().getLong("mangaId"));
        // The search screen's view is gone, and its observers with it.
        assertFalse(viewModel.navigateToManga.hasObservers() || viewModel.getMangaResult().hasObservers());
    }

    @Test
    public void typingKeepsNamesWithEveryWordAndTheClearIconEmptiesTheText() {
        View panel = screen.findViewById(R.id.search_cloud_layout);
        screen.findViewById(R.id.tag_button).performClick();
        TestApp.settle();
        EditText text = screen.findViewById(R.id.search_edit_text);
        text.setText("re");
        TestApp.settle();
        assertEquals(Arrays.asList("Red Blade", "Green Field"), shown());
        assertEquals(View.GONE, panel.getVisibility());
        text.setText("blade RE");
        TestApp.settle();
        assertEquals(Arrays.asList("Red Blade"), shown());

        float x = text.getWidth() - text.getTotalPaddingRight() / 2f;
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        TestApp.settle();
        assertEquals("", text.getText().toString());
        assertEquals(Arrays.asList("Red Blade", "Blue Sea", "Green Field"), shown());
    }

    @Test
    public void chipsSortAndFilterAndThePanelOpensAndCloses() {
        View panel = screen.findViewById(R.id.search_cloud_layout);
        assertEquals(View.GONE, panel.getVisibility());
        screen.findViewById(R.id.tag_button).performClick();
        TestApp.settle();
        assertEquals(View.VISIBLE, panel.getVisibility());

        ViewGroup sort = screen.findViewById(R.id.chip_cloud_sort);
        sort.getChildAt(1).performClick();
        TestApp.settle();
        assertEquals(Arrays.asList("Green Field", "Blue Sea", "Red Blade"), shown());
        sort.getChildAt(2).performClick();
        TestApp.settle();
        assertEquals(Arrays.asList("Blue Sea", "Green Field", "Red Blade"), shown());
        // Chip 0 is Action (genre 1), Red Blade's only genre.
        ((ViewGroup) screen.findViewById(R.id.chip_cloud_genres)).getChildAt(0).performClick();
        TestApp.settle();
        assertEquals(Arrays.asList("Blue Sea", "Green Field"), shown());

        screen.findViewById(R.id.tag_button).performClick();
        TestApp.settle();
        assertEquals(View.GONE, panel.getVisibility());
        screen.findViewById(R.id.tag_button).performClick();
        ((EditText) screen.findViewById(R.id.search_edit_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        assertEquals(View.GONE, panel.getVisibility());

        screen.findViewById(R.id.cancel_button).performClick();
        TestApp.settle();
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The titles of the result rows on screen, in order. */
    private List<String> shown() {
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return names;
    }

}
