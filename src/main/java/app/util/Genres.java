/*
 * Static catalogue of manga genres, with each Genre built from a genre number and a display name.
 */
package app.util;

import kotlin.collections.CollectionsKt;

import app.data.model.Genre;

import java.util.List;

public final class Genres {
    /**
     * List order is not number order. Genre 40, Adult, sits third, right after Adventure, and
     * numbers 3 to 39 follow in sequence. A lookup by number must search for the number rather
     * than use it as an index: index 2 holds 40, and index 39 holds 39.
     */
    public static final List<Genre> genres = CollectionsKt.listOf(new Genre[]{
        new Genre(1, "Action"),
        new Genre(2, "Adventure"),
        new Genre(40, "Adult"),
        new Genre(3, "Comedy"),
        new Genre(4, "Cooking"),
        new Genre(5, "Doujinshi"),
        new Genre(6, "Drama"),
        new Genre(7, "Ecchi"),
        new Genre(8, "Fantasy"),
        new Genre(9, "Gender bender"),
        new Genre(10, "Harem"),
        new Genre(11, "Historical"),
        new Genre(12, "Horror"),
        new Genre(13, "Isekai"),
        new Genre(14, "Josei"),
        new Genre(15, "Manhua"),
        new Genre(16, "Manhwa"),
        new Genre(17, "Martial arts"),
        new Genre(18, "Mature"),
        new Genre(19, "Mecha"),
        new Genre(20, "Medical"),
        new Genre(21, "Mystery"),
        new Genre(22, "One shot"),
        new Genre(23, "Psychological"),
        new Genre(24, "Romance"),
        new Genre(25, "School life"),
        new Genre(26, "Sci-fi"),
        new Genre(27, "Seinen"),
        new Genre(28, "Shoujo"),
        new Genre(29, "Shoujo ai"),
        new Genre(30, "Shounen"),
        new Genre(31, "Shounen ai"),
        new Genre(32, "Slice of life"),
        new Genre(33, "Smut"),
        new Genre(34, "Sports"),
        new Genre(35, "Supernatural"),
        new Genre(36, "Tragedy"),
        new Genre(37, "Webtoons"),
        new Genre(38, "Yaoi"),
        new Genre(39, "Yuri")
    });
}
