/*
 * Observer that sends each non-null list value to one of three adapters through submitList: kind 0
 * UpdatesAdapter, 1 ReadingAdapter, 2 LibraryAdapter. A null value leaves the adapter's current
 * list in place, and any other kind throws NullPointerException. target must be the adapter that
 * matches kind, or the cast fails.
 */
package com.lorralio.supermanga.fragments.home

import androidx.lifecycle.Observer
import app.main.ui.fragments.home.reading.ReadingAdapter
import app.main.ui.fragments.home.library.LibraryAdapter
import app.main.ui.fragments.home.updates.UpdatesAdapter

class MultiListObserver<T>(
    private val kind: Int,
    private val target: Any
) : Observer<T> {
    override fun onChanged(value:T) {
        when (kind) {
            0 -> {
                val list = value as List<*>?

                if (list != null) {
                    (target as UpdatesAdapter).submitList(list)
                }
            }
            1 -> {
                val list = value as List<*>?

                if (list != null) {
                    (target as ReadingAdapter).submitList(list)
                }
            }
            2 -> {
                val list = value as List<*>?

                if (list != null) {
                    (target as LibraryAdapter).submitList(list)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
