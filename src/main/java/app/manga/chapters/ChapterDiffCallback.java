package app.manga.chapters;

import app.model.Chapter;

import kotlin.jvm.internal.Intrinsics;

import h.u.d.q;

/**
 * a compares two Chapters by full equality, b compares only their ids. Null arguments throw.
 */
public final class ChapterDiffCallback extends q.d_2 {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both arguments must be Chapter objects, or the cast throws ClassCastException.
        return ((Chapter) oldItem).id == ((Chapter) newItem).id;
    }
}
