package com.lorralio.supermanga;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.lorralio.supermanga.database.MangaDatabase;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the Firestore stand-in's folder with the server's documents, the main
 * looper while background work lands, and the process-wide database between tests.
 */
public final class TestApp {
    private TestApp() {
    }

    /** Makes {@code dir} the Firestore stand-in's folder. */
    public static File server(File dir) {
        System.setProperty("firestore.dir", dir.getAbsolutePath());
        return dir;
    }

    /** A manga element as the server sends it (dates in seconds). */
    public static String manga(long id, String name, String genres, long firstUpload, long lastUpload,
            long views, double rating, int chapterCount) {
        return String.format(Locale.ROOT, "{\"id\":%d,\"name\":\"%s\",\"description\":\"About %s\","
                + "\"cover_image_url\":\"file:///covers/%d.png\",\"genres\":[%s],"
                + "\"first_upload_date\":%d,\"last_upload_date\":%d,\"views\":%d,\"rating\":%s,"
                + "\"is_ongoing\":true,\"alternative\":\"Alt %s\",\"authors\":\"Author %d\","
                + "\"chapter_count\":%d}", id, name, name, id, genres, firstUpload, lastUpload, views,
                rating, name, id, chapterCount);
    }

    /** A chapter element as the server sends it. */
    public static String chapter(long id, int index, long mangaId, String name, long uploadDate,
            String... pages) {
        StringBuilder list = new StringBuilder();
        for (String page : pages) {
            list.append(list.length() == 0 ? "" : ",").append(JSONObject.quote(page));
        }
        return String.format(Locale.ROOT, "{\"id\":%d,\"index_id\":%d,\"manga_id\":%d,\"name\":\"%s\","
                + "\"upload_date\":%d,\"pages\":[%s]}", id, index, mangaId, name, uploadDate, list);
    }

    /**
     * Writes the elements as one JSON array whose text is split, as the server splits it, over the
     * documents {@code <document>} and {@code <document>.1} of the collection, in the given field.
     */
    public static void putArray(File dir, String collection, String document, String field,
            String... elements) throws IOException {
        String text = "[" + String.join(",", elements) + "]";
        int half = text.length() / 2;
        put(dir, collection, document, field, text.substring(0, half));
        put(dir, collection, document + ".1", field, text.substring(half));
    }

    /** Writes one document with one text field. */
    public static void put(File dir, String collection, String document, String field, String value)
            throws IOException {
        File folder = new File(dir, collection);
        folder.mkdirs();
        String json = "{" + JSONObject.quote(field) + ":" + JSONObject.quote(value) + "}";
        Files.write(new File(folder, document + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper, while background threads work, until the condition holds (20 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int round = 0; round < 2000; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("condition not reached in time");
    }

    /** Runs the main looper until the catalogue sync has stored this many mangas. */
    public static void waitForMangas(int count) {
        MangaDatabase database = MangaDatabase.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> io(() -> database.mangaDao().getAllMangas().size()) == count);
    }

    /** Runs the main looper until nothing more arrives from background work for a while. */
    public static void settle() {
        int quiet = 0;
        for (int round = 0; round < 500 && quiet < 15; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep();
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** Runs a database call off the main thread, where Room allows it, and returns its result. */
    public static <T> T io(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves no state for the next test in this sandbox: AppCompat forgets the activities left
     * alive (a day/night change would recreate them), the mode goes back to day, Glide lets go of
     * this test's cache folder, and the process-wide database is closed so the next test opens
     * its own.
     */
    public static void reset() throws ReflectiveOperationException {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Glide.tearDown();
        Field field = MangaDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        MangaDatabase database = (MangaDatabase) field.get(null);
        if (database != null) {
            database.close();
            field.set(null, null);
        }
    }

    /** The texts the view shows (hidden views left out), joined by spaces. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = texts(((ViewGroup) view).getChildAt(i));
            text.append(text.length() > 0 && !child.isEmpty() ? " " : "").append(child);
        }
        return text.toString();
    }

    /** Clicks the first view of the row that takes clicks, as a finger on the row would. */
    public static boolean tap(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
