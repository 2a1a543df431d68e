/*
 * Observer that casts each value to a list and passes it to the RecentsAdapter through submitList.
 * Null values are skipped.
 */
package com.lorralio.supermanga.fragments.home

import androidx.lifecycle.Observer
import app.main.ui.fragments.home.recents.RecentsAdapter

class ListObserver<T>(
    private val adapter: RecentsAdapter
) : Observer<T> {
    override fun onChanged(value:T) {
        val list = value as List<*>?

        if (list != null) {
            adapter.submitList(list)
        }
    }
}
