package com.lorralio.supermanga;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The reader, opened from the manga screen's chapter row, over a chapter of three page files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MainActivity activity;
    private ViewPager pager;
    private TextView counter;
    private View webtoonMode;

    @Before
    public void setUp() throws Exception {
        File dir = TestApp.server(tmp.newFolder("server"));
        String[] pages = new String[3];
        for (int i = 0; i < 3; i++) {
            File png = tmp.newFile("page" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF000000 | (0x550000 * (i + 1)));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pages[i] = "file://" + png.getAbsolutePath();
        }
        TestApp.putArray(dir, "mangas", "english", "manga_array",
                TestApp.manga(1, "Red Blade", "1", 1000, 4000, 50, 4.0, 1));
        TestApp.putArray(dir, "english_chapters", "1", "chapter_array",
                TestApp.chapter(101, 1, 1, "Chapter 1", 1577836800L, pages));

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitForMangas(1);
        TestApp.settle();
        RecyclerView popular = activity.findViewById(R.id.popular_list);
        TestApp.waitFor(() -> popular.getChildCount() == 1);
        popular.getChildAt(0).performClick();
        TestApp.settle();
        RecyclerView chapters = activity.findViewById(R.id.chapter_list);
        TestApp.waitFor(() -> chapters.getChildCount() == 1);
        chapters.getChildAt(0).performClick();
        TestApp.settle();
        assertEquals(R.id.readerFragment, activity.navController.getCurrentDestination().getId());
        pager = activity.findViewById(R.id.reader_pager);
        counter = activity.findViewById(R.id.current_page);
        webtoonMode = activity.findViewById(R.id.webtoon_mode);
        TestApp.waitFor(() -> pager.getAdapter() != null);
        TestApp.settle();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    /**
     * Draws the window, as a screen would between looper runs (the page view starts its decode on
     * a draw), and tells whether the page's image has been decoded and can be drawn.
     */
    private boolean shown(SubsamplingScaleImageView page) {
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return page.isImageLoaded();
    }

    @Test
    public void chapterOpensOnItsFirstPageImageAndSwipesCountPages() {
        assertEquals("1/3", counter.getText().toString());
        SubsamplingScaleImageView first = (SubsamplingScaleImageView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        TestApp.waitFor(() -> shown(first));
        pager.setCurrentItem(1);
        TestApp.settle();
        assertEquals("2/3", counter.getText().toString());
        pager.setCurrentItem(2);
        TestApp.settle();
        assertEquals("3/3", counter.getText().toString());
    }

    @Test
    public void tapsToggleTheControlsAndTheCheckBoxSwitchesToTheList() {
        View page = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        page.performClick();
        TestApp.settle();
        assertEquals(View.VISIBLE, webtoonMode.getVisibility());
        assertEquals(View.VISIBLE, counter.getVisibility());
        page.performClick();
        TestApp.settle();
        assertEquals(View.GONE, webtoonMode.getVisibility());
        assertEquals(View.GONE, counter.getVisibility());

        page.performClick();
        webtoonMode.performClick();
        TestApp.settle();
        RecyclerView list = activity.findViewById(R.id.reader_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.GONE, counter.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        SubsamplingScaleImageView row = (SubsamplingScaleImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        TestApp.waitFor(() -> shown(row));
        row.performClick();
        TestApp.settle();
        assertEquals(View.GONE, webtoonMode.getVisibility());
        row.performClick();
        TestApp.settle();
        assertEquals(View.VISIBLE, webtoonMode.getVisibility());

        // Focus coming back hides the bars and the controls again.
        activity.onWindowFocusChanged(true);
        assertEquals(View.GONE, webtoonMode.getVisibility());
    }

}
