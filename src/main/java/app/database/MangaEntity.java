/*
 * Holds one manga_table row as mutable public fields, one per column, with value-based equals,
 * hashCode and toString over all thirteen fields. The constructor rejects null strings, but the
 * public fields can be set to null afterwards, which is why equals and hashCode handle nulls.
 * Every field takes part in equality and hashing, so changing one while the object is a key in a
 * hash-based collection leaves it filed under its old hash.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

/**
 * 漫画数据库对象。
 */
public final /* data */ class MangaEntity {

    /**
     * Matches the autoincrementing INTEGER id column.
     */
    public long id;

    public String name;

    /**
     * 详细介绍
     */
    public String description;

    public String coverImageUrl;

    public String genres;

    public long firstUploadDate;

    public long lastUploadDate;

    public long views;

    /**
     * Stored in the REAL rating column.
     */
    public double rating;

    /**
     * Stored in the INTEGER is_ongoing column.
     */
    public boolean isOngoing;

    public String alternative;

    public String authors;

    public int chapterCount;

    public MangaEntity(
            long id,
            String name,
            String description,
            String coverImageURL,
            String genres,
            long firstUploadDate,
            long lastUploadDate,
            long views,
            double rating,
            boolean isOngoing,
            String alternative,
            String authors,
            int chapterCount
    ) {
        // The six String parameters must be non-null. Checks run in parameter order, so the first
        // null stops construction before any field is set, with a NullPointerException.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(coverImageURL, "coverImageURL");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(alternative, "alternative");
        Intrinsics.checkNotNullParameter(authors, "authors");
        this.id = id;
        this.name = name;
        this.description = description;
        this.coverImageUrl = coverImageURL;
        this.genres = genres;
        this.firstUploadDate = firstUploadDate;
        this.lastUploadDate = lastUploadDate;
        this.views = views;
        this.rating = rating;
        this.isOngoing = isOngoing;
        this.alternative = alternative;
        this.authors = authors;
        this.chapterCount = chapterCount;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; anything that is not a MangaEntity, null included, falls
        // through to false.
        if (this != other) {
            if (other instanceof MangaEntity) {
                MangaEntity entity = (MangaEntity) other;
                // Strings are compared with the null-safe Intrinsics.areEqual and rating with
                // Double.compare. So two NaN ratings count as equal while 0.0 and -0.0 do not,
                // which agrees with Double.hashCode in hashCode.
                if (this.id == entity.id
                        && Intrinsics.areEqual(this.name, entity.name)
                        && Intrinsics.areEqual(this.description, entity.description)
                        && Intrinsics.areEqual(this.coverImageUrl, entity.coverImageUrl)
                        && Intrinsics.areEqual(this.genres, entity.genres)
                        && this.firstUploadDate == entity.firstUploadDate
                        && this.lastUploadDate == entity.lastUploadDate
                        && this.views == entity.views
                        && Double.compare(this.rating, entity.rating) == 0
                        && this.isOngoing == entity.isOngoing
                        && Intrinsics.areEqual(this.alternative, entity.alternative)
                        && Intrinsics.areEqual(this.authors, entity.authors)
                        && this.chapterCount == entity.chapterCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31, wrapping silently on overflow;
        // null strings add 0 and isOngoing adds 1 or 0. chapterCount is added last with no
        // multiply, so two objects that differ only by chapterCount 3 versus 4 get hashes exactly
        // one apart.
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.coverImageUrl != null ? this.coverImageUrl.hashCode() : 0)) * 31;
        result = (result + (this.genres != null ? this.genres.hashCode() : 0)) * 31;
        result = (Long.hashCode(this.firstUploadDate) + result) * 31;
        result = (Long.hashCode(this.lastUploadDate) + result) * 31;
        result = (Long.hashCode(this.views) + result) * 31;
        result = (Double.hashCode(this.rating) + result) * 31;
        result = (result + (this.isOngoing ? 1 : 0)) * 31;
        result = (result + (this.alternative != null ? this.alternative.hashCode() : 0)) * 31;
        result = (result + (this.authors != null ? this.authors.hashCode() : 0)) * 31;
        return Integer.hashCode(this.chapterCount) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MangaEntity(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        // The label reads coverImageURL, the spelling of the constructor parameter, not the field
        // name coverImageUrl.
        builder.append(", coverImageURL=");
        builder.append(this.coverImageUrl);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", firstUploadDate=");
        builder.append(this.firstUploadDate);
        builder.append(", lastUploadDate=");
        builder.append(this.lastUploadDate);
        builder.append(", views=");
        builder.append(this.views);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", isOngoing=");
        builder.append(this.isOngoing);
        builder.append(", alternative=");
        builder.append(this.alternative);
        builder.append(", authors=");
        builder.append(this.authors);
        builder.append(", chapterCount=");
        builder.append(this.chapterCount);
        builder.append(")");
        return builder.toString();
    }

}
