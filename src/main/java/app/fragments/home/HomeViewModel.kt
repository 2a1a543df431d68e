package app.fragments.home

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The home screen's view model: checkIfRecentsExist sets the visibility of the recents strip,
 * which the fragment_home binding applies to its title and list.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /** View.VISIBLE when recents exist, View.GONE otherwise (hidden until the first check). */
    @JvmField
    val recentsEmptyVisibility = MutableLiveData<Int>(View.GONE)
}
