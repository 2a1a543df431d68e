/*
 * Supplies DiffUtil with the tests it uses to match old and new Page entries: whether two entries
 * are the same page, then whether their contents are equal.
 */
package app.reader.chapter;

import app.model.Page;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

/**
 * areContentsTheSame compares two Pages by full equality, areItemsTheSame compares only their ids. Null arguments throw.
 */
public final class PageDiffCallback extends DiffUtil.ItemCallback {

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
        // Both casts assume Page items, so any other type throws ClassCastException. Pages sharing
        // an id count as the same item even when their image paths or other fields differ.
        return ((Page)oldItem).id == ((Page)newItem).id;
    }
}
