/*
 * Holds one `chapter_table` row as mutable public fields, with value equality and a hash over all
 * six fields, so two instances built from the same row compare equal, plus a readable toString.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterEntity {
    /**
     * Bound to the `id` column. The DAO's insert statements send an id of 0 as NULL.
     */
    public long chapterId;
    /**
     * Sort key for getChaptersByMangaId, which returns chapters by descending indexId.
     */
    public int indexId;
    /**
     * Filter value in getChaptersByMangaId, matched against manga_id.
     */
    public long mangaId;

    public String name;

    public String pages;
    public long uploadDate;

    /**
     * A null name or pages never yields an instance: Intrinsics.checkNotNullParameter
     * raises NullPointerException.
     */
    public ChapterEntity(long chapterId, int indexId, long mangaId, String name, long uploadDate, String pages) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.chapterId = chapterId;
        this.indexId = indexId;
        this.mangaId = mangaId;
        this.name = name;
        this.uploadDate = uploadDate;
        this.pages = pages;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, without comparing fields.
        if (this != other) {
            if (other instanceof ChapterEntity) {
                ChapterEntity chapterEntity = (ChapterEntity) other;
                if (this.chapterId == chapterEntity.chapterId) {
                    // Intrinsics.areEqual compares the strings with equals and treats two nulls as
                    // equal.
                    if ((this.indexId == chapterEntity.indexId) && this.mangaId == chapterEntity.mangaId && Intrinsics.areEqual(this.name, chapterEntity.name)) {
                        if ((this.uploadDate == chapterEntity.uploadDate) && Intrinsics.areEqual(this.pages, chapterEntity.pages)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((((h(chapterId)*31 + h(indexId))*31 + h(mangaId))*31 + h(name))*31 +
        // h(uploadDate))*31 + h(pages), with a null string counting 0 and overflow wrapping. For
        // example, chapterId 1, indexId 2, zero numbers and null strings give 31, 1023, 31713,
        // 983103, 30476193. Don't change fields while an instance sits in a hashed collection.
        int chapterIdHash = Long.hashCode(this.chapterId) * 31;
        int indexIdHash = (Integer.hashCode(this.indexId) + chapterIdHash) * 31;
        int mangaIdHash = (Long.hashCode(this.mangaId) + indexIdHash) * 31;
        String name = this.name;
        int nameHash = (mangaIdHash + (name != null ? name.hashCode() : 0)) * 31;
        int uploadDateHash = (Long.hashCode(this.uploadDate) + nameHash) * 31;
        String pages = this.pages;
        return uploadDateHash + (pages != null ? pages.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints chapterId under the label "id".
        StringBuilder builder = new StringBuilder("ChapterEntity(id=");
        builder.append(this.chapterId);
        builder.append(", indexId=");
        builder.append(this.indexId);
        builder.append(", mangaId=");
        builder.append(this.mangaId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", uploadDate=");
        builder.append(this.uploadDate);
        builder.append(", pages=");
        builder.append(this.pages);
        builder.append(")");
        return builder.toString();
    }
}
