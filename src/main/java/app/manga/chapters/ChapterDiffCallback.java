/*
 * Supplies DiffUtil with the two tests it uses to match old and new Chapter entries when list data
 * changes: first whether two entries are the same chapter, then whether their contents are equal.
 */
package app.manga.chapters;

import app.model.Chapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

/**
 * areContentsTheSame compares two Chapters by full equality, areItemsTheSame compares only their ids. Null arguments throw.
 */
public final class ChapterDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both casts assume Chapter items, so any other type throws ClassCastException. Two
        // chapters with the same id count as the same item even when their other fields differ.
        return ((Chapter) oldItem).id == ((Chapter) newItem).id;
    }
}
