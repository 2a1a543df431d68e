/*
 * Static helpers that read and write app settings in one private SharedPreferences file: the theme
 * mode, day and night system UI visibility values, a manga update notification toggle, and
 * per-manga chapter history. Every method opens the same named file, so a value written by a
 * setter is read back by the matching getter. Per-manga entries append the manga id to a key
 * prefix, so each manga keeps its own visited list and last-visited chapter.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatDelegate;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppPrefs {
    private static final String PREFERENCES_NAME = "SuperManga";
    private static final String PREFERENCES_DARK_LIGHT_MODE = "darkLightModePrefKey";
    private static final String PREFERENCES_SYSTEM_UI_VISIBILITY_DAY = "systemUiVisibilityDayPrefKey";
    private static final String PREFERENCES_SYSTEM_UI_VISIBILITY_NIGHT = "systemUiVisibilityNightPrefKey";
    private static final String PREFERENCES_NOTIFICATION_MANGA_UPDATE = "notificationMangaUpdatePrefKey";
    /**
     * Both prefixes end in a dash and the manga id is appended, so manga 42 reads the key
     * chapterVisitedPrefKey-42.
     */
    private static final String PREFERENCES_CHAPTER_VISITED = "chapterVisitedPrefKey-";
    private static final String PREFERENCES_CHAPTER_LAST_VISITED = "chapterLastVisitedPrefKey-";

    public static final int getSystemUiVisibilityDay(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppPrefs.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns -1 when no value has been stored; the night getter below works the same way.
        return preferences.getInt(AppPrefs.PREFERENCES_SYSTEM_UI_VISIBILITY_DAY, -1);
    }
    public static final int getSystemUiVisibilityNight(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppPrefs.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getInt(AppPrefs.PREFERENCES_SYSTEM_UI_VISIBILITY_NIGHT, -1);
    }
    public static final int getDarkLightMode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppPrefs.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // With nothing stored, this falls back to the non-night mode, so a first launch starts
        // with the light theme.
        return preferences.getInt(AppPrefs.PREFERENCES_DARK_LIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO);
    }
    public static final boolean getNotificationMangaUpdate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppPrefs.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Notifications count as off until setNotificationMangaUpdate stores true.
        return preferences.getBoolean(AppPrefs.PREFERENCES_NOTIFICATION_MANGA_UPDATE, false);
    }
    public static final ArrayList<Long> getVisitedChapters(Context context, long mangaId) {
        SharedPreferences preferences = context.getSharedPreferences(AppPrefs.PREFERENCES_NAME, Context.MODE_PRIVATE);
        String visitedChaptersIds =  preferences.getString(AppPrefs.PREFERENCES_CHAPTER_VISITED + mangaId, "");
        // A missing key comes back as the empty default, and blank text returns an empty list, so
        // parseLong is never reached.
        if (!StringsKt.isBlank(visitedChaptersIds)) {
            // Chapter ids are stored as one string joined by " \u00f8 "
            List<String> stringList = StringsKt.split(visitedChaptersIds, new String[]{" \u00f8 "}, false, 0);
            // The capacity is the size of the split result; the 10 applies only when the argument
            // is not a Collection.
            List<Long> longList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringList, 10));
            Iterator it = stringList.iterator();
            while (it.hasNext()) {
                String item = (String) it.next();
                longList.add(Long.parseLong(item));
            }
            return new ArrayList<>(longList);
        } else {
            return new ArrayList<>();
        }
    }
    public static final long getChapterLastVisited(Context context, long mangaId) {
        SharedPreferences preferences = context.getSharedPreferences(AppPrefs.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // -1 means no last-visited chapter has been recorded for this manga.
        return preferences.getLong(AppPrefs.PREFERENCES_CHAPTER_LAST_VISITED + mangaId, -1);
    }
    public static final void setDarkLightMode(Context context, Integer mode) {
        // A null mode is ignored and leaves the stored mode unchanged.
        if(mode != null) {
            SharedPreferences preferences = context.getSharedPreferences(AppPrefs.PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor preferencesEditor = preferences.edit();
            // apply() writes to disk in the background, but the new value is visible to
            // getDarkLightMode in memory at once.
            preferencesEditor.putInt(AppPrefs.PREFERENCES_DARK_LIGHT_MODE, mode).apply();
        }
    }
    public static final void setNotificationMangaUpdate(Context context, boolean active) {
        SharedPreferences preferences = context.getSharedPreferences(AppPrefs.PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean(AppPrefs.PREFERENCES_NOTIFICATION_MANGA_UPDATE, active).apply();
    }
}
