/*
 * Runnable that scrolls the fragment's scroll view to the x and y held in positions.
 */
package com.lorralio.supermanga.fragments.home

import android.os.Bundle

class ScrollPositionRestorer(
    private val positions: IntArray,
    private val fragment: HomeFragment,
    savedInstanceState: Bundle?
) : Runnable {
    override fun run() {
        val binding = HomeFragment.requireBinding(fragment)
        val scrollView = binding.scrollView

        // positions needs at least two entries, with x first and y second.
        scrollView.scrollTo(positions[0], positions[1])
    }
}
