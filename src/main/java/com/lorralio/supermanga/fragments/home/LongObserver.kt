/*
 * Observer that turns a selected manga id into navigation. On a non-null value it opens the manga
 * screen from the HomeFragment owner, then sets the matching view model's selectedId back to null.
 * That null reaches this observer again and is skipped. Because of the reset, a later redelivery
 * of the stored value finds null instead of the old id.
 */
package com.lorralio.supermanga.fragments.home

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.main.ui.fragments.home.reading.ReadingViewModel
import app.main.ui.fragments.home.library.LibraryViewModel
import app.main.ui.fragments.home.updates.UpdatesViewModel
import app.fragments.home.recents.RecentsViewModel

class LongObserver<T>(
    private val kind: Int,
    private val owner: Any,
    private val target: Any
) : Observer<T> {
    override fun onChanged(value:T) {
        // The kind numbering here is 0 Library, 1 Recents, 2 Updates, 3 Reading, which is not
        // LongConsumer's order. Any other kind throws NullPointerException.
        when (kind) {
            0 -> {
                val mangaId = value as Long?

                if (mangaId != null) {
                    // Navigation runs before the reset. owner must be a HomeFragment and target
                    // the view model for this kind, or the cast throws.
                    NavHostFragment.findNavController(owner as HomeFragment).navigate(HomeFragmentDirections.actionHomeFragmentToMangaFragment(mangaId))
                    (target as LibraryViewModel).selectedId.value = null
                }
            }
            1 -> {
                val mangaId = value as Long?

                if (mangaId != null) {
                    NavHostFragment.findNavController(owner as HomeFragment).navigate(HomeFragmentDirections.actionHomeFragmentToMangaFragment(mangaId))
                    (target as RecentsViewModel).selectedId.value = null
                }
            }
            2 -> {
                val mangaId = value as Long?

                if (mangaId != null) {
                    NavHostFragment.findNavController(owner as HomeFragment).navigate(HomeFragmentDirections.actionHomeFragmentToMangaFragment(mangaId))
                    (target as UpdatesViewModel).selectedId.value = null
                }
            }
            3 -> {
                val mangaId = value as Long?

                if (mangaId != null) {
                    NavHostFragment.findNavController(owner as HomeFragment).navigate(HomeFragmentDirections.actionHomeFragmentToMangaFragment(mangaId))
                    (target as ReadingViewModel).selectedId.value = null
                }
            }
            else -> throw NullPointerException()
        }
    }
}
