package app.reader.chapter;

import app.model.Page;

import kotlin.jvm.internal.Intrinsics;

import h.u.d.q;

/**
 * a compares two Pages by full equality, b compares only their ids. Null arguments throw.
 */
public final class PageDiffCallback extends q.d_2 {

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
        // Both arguments must be Page objects, or the cast throws ClassCastException.
        return ((Page)oldItem).id == ((Page)newItem).id;
    }
}
