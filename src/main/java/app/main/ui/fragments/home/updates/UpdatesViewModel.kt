package app.main.ui.fragments.home.updates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the manga tapped in its home list until the fragment has opened it (then null). */
class UpdatesViewModel : ViewModel() {
    val selectedId = MutableLiveData<Long?>()
}
