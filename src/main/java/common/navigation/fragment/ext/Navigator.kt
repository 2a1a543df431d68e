package common.navigation.fragment.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** `Navigator.of(fragment).navigate(directions)` navigates with the fragment's NavController. */
object Navigator {
    fun of(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
