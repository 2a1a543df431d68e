package app.reader.chapter;

import app.model.Page;

import d.z.c.i_2;

import h.u.d.q;

/**
 * a compares two Pages by full equality, b compares only their ids. Null arguments throw.
 */
public final class PageDiffCallback extends q.d_2 {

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
            // Both arguments must be Page objects, or the cast throws ClassCastException.
            return ((Page)oldItem).id == ((Page)newItem).id;
        }
    }
}
