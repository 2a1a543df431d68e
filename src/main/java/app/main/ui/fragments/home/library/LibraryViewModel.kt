package app.main.ui.fragments.home.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the manga tapped in its home list until the fragment has opened it (then null). */
class LibraryViewModel : ViewModel() {
    val selectedId = MutableLiveData<Long?>()
}
