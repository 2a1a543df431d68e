package com.lorralio.supermanga;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        File dir = TestApp.server(tmp.getRoot());
        TestApp.putArray(dir, "mangas", "english", "manga_array",
                TestApp.manga(1, "Alpha", "1,2", 1000, 5000, 30, 4.0, 2),
                TestApp.manga(2, "Beta", "3", 2000, 4000, 10, 3.5, 1));
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void startSyncsTheCatalogueAndShowsHomeWithTheBar() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitForMangas(2);
        TestApp.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation_view).getVisibility());
    }
}
