/*
 * Click listener for HomeFragment views. Kinds 0, 2 and 3 open the search screen with an empty
 * string, -1L and a last argument of 2, 0 or 1. Kind 1 asks HomeFragment.clearCache to act on the
 * target. target must be a HomeFragment, and any other kind throws NullPointerException.
 */
package com.lorralio.supermanga.fragments.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment

class HomeClickListener(
    private val kind: Int,
    private val target: Any
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> NavHostFragment.findNavController(target as HomeFragment).navigate(HomeFragmentDirections.actionHomeFragmentToSearchFragment("", -1L, 2))
            1 -> HomeFragment.clearCache(target as HomeFragment)
            2 -> NavHostFragment.findNavController(target as HomeFragment).navigate(HomeFragmentDirections.actionHomeFragmentToSearchFragment("", -1L, 0))
            3 -> NavHostFragment.findNavController(target as HomeFragment).navigate(HomeFragmentDirections.actionHomeFragmentToSearchFragment("", -1L, 1))
            else -> throw NullPointerException()
        }
    }
}
