/*
 * Callback that writes the given id into the selectedId of the view model chosen by kind: 0
 * Reading, 1 Library, 2 Updates, 3 Recents. target must be that view model, and any other kind
 * throws NullPointerException.
 */
package com.lorralio.supermanga.fragments.home

import app.main.ui.fragments.home.reading.ReadingViewModel
import app.main.ui.fragments.home.library.LibraryViewModel
import app.main.ui.fragments.home.updates.UpdatesViewModel
import app.fragments.home.recents.RecentsViewModel

class LongConsumer(
    private val kind: Int,
    private val target: Any
) : Function1<Long, kotlin.Unit> {
    override fun invoke(id: Long): kotlin.Unit {
        when (kind) {
            0 -> (target as ReadingViewModel).selectedId.value = id
            1 -> (target as LibraryViewModel).selectedId.value = id
            2 -> (target as UpdatesViewModel).selectedId.value = id
            3 -> (target as RecentsViewModel).selectedId.value = id
            else -> throw NullPointerException()
        }

        return Unit
    }
}
