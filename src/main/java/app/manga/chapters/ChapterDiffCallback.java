package app.manga.chapters;

import app.model.Chapter;

import d.z.c.i_2;

import h.u.d.q;

/**
 * a compares two Chapters by full equality, b compares only their ids. Null arguments throw.
 */
public final class ChapterDiffCallback extends q.d_2 {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        if (oldItem == null) {
            i_2.a("oldItem");
            throw null;
        } else if (newItem == null) {
            i_2.a("newItem");
            throw null;
        } else {
            return i_2.a(oldItem, newItem);
        }
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        if (oldItem == null) {
            i_2.a("oldItem");
            throw null;
        } else if (newItem == null) {
            i_2.a("newItem");
            throw null;
        } else {
            // Both arguments must be Chapter objects, or the cast throws ClassCastException.
            return ((Chapter) oldItem).id == ((Chapter) newItem).id;
        }
    }
}
