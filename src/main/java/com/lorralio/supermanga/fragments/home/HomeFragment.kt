/*
 * Builds the home screen in onCreateView. It inflates the layout, gets five view models from this
 * fragment's provider, and wires four horizontal lists. Each list's adapter shows a repository or
 * view-model list, and a click sends the item id to that list's view model, whose selectedId is
 * observed with a LongObserver that also gets this fragment. Buttons, the search box and the
 * night-mode switch are hooked up in the same pass. onResume reloads the recents each time the
 * screen shows, and onSaveInstanceState stores the scroll offsets that onCreateView reads back.
 */
package com.lorralio.supermanga.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.fragments.home.HomeViewModel
import app.fragments.home.checkIfRecentsExist
import app.fragments.home.popular.PopularItem
import app.fragments.home.recents.RecentItem
import app.fragments.home.recents.RecentsViewModel
import app.fragments.home.recents.initializeMangas
import app.main.ui.fragments.home.library.LibraryAdapter
import app.main.ui.fragments.home.library.LibraryViewModel
import app.main.ui.fragments.home.reading.ReadingAdapter
import app.main.ui.fragments.home.reading.ReadingViewModel
import app.main.ui.fragments.home.recents.RecentsAdapter
import app.main.ui.fragments.home.updates.UpdatesAdapter
import app.main.ui.fragments.home.updates.UpdatesViewModel
import app.manga.core.screens.home.latest.LatestUpdatesPresenter
import app.ui.binding.BrowseBinding
import app.util.AppPrefs
import com.lorralio.supermanga.R
import kotlinx.coroutines.launch

/**
 * The start screen: the recents strip, three horizontal lists (popular, latest updates, newest)
 * with their "see all" buttons, the search box, the clear-cache button and the day/night switch.
 */
class HomeFragment : Fragment() {

    private lateinit var binding: BrowseBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var recentsViewModel: RecentsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // The view's lifecycle is used, not the fragment's, so bindings stop updating once the
        // view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to this fragment, so the view models outlive view re-creation and come back as
        // the same instances in the next onCreateView.
        val provider = ViewModelProvider(this)
        homeViewModel = provider.get(HomeViewModel::class.java)
        recentsViewModel = provider.get(RecentsViewModel::class.java)
        val readingViewModel = provider.get(ReadingViewModel::class.java)
        val libraryViewModel = provider.get(LibraryViewModel::class.java)
        val updatesViewModel = provider.get(UpdatesViewModel::class.java)
        binding.setViewModel(homeViewModel)
        // All three remote lists come from the recents view model's repository, not from their own
        // view models.
        val repository = recentsViewModel.repository

        // The kinds pair as the helpers number them: LongConsumer 0 reading, 1 library,
        // 2 updates, 3 recents; LongObserver 0 library, 1 recents, 2 updates, 3 reading;
        // MultiListObserver 0 updates, 1 reading, 2 library.
        val recentsAdapter = RecentsAdapter(RecentItem(LongConsumer(3, recentsViewModel)))
        binding.statusList.adapter = recentsAdapter
        recentsViewModel.recents.observe(viewLifecycleOwner, ListObserver(recentsAdapter))
        recentsViewModel.selectedId.observe(viewLifecycleOwner, LongObserver(1, this, recentsViewModel))

        // The view names and the adapter names differ: popularList pairs with the reading adapter
        // and view model, latestUpdatesList with updates, and newestList with library.
        val readingAdapter = ReadingAdapter(PopularItem(LongConsumer(0, readingViewModel)))
        binding.popularList.adapter = readingAdapter
        repository.popularMangasLiveData.observe(viewLifecycleOwner, MultiListObserver(1, readingAdapter))
        readingViewModel.selectedId.observe(viewLifecycleOwner, LongObserver(3, this, readingViewModel))

        val updatesAdapter = UpdatesAdapter(LatestUpdatesPresenter(LongConsumer(2, updatesViewModel)))
        binding.latestUpdatesList.adapter = updatesAdapter
        repository.latestUpdatesMangasLiveData.observe(viewLifecycleOwner, MultiListObserver(0, updatesAdapter))
        updatesViewModel.selectedId.observe(viewLifecycleOwner, LongObserver(2, this, updatesViewModel))

        // Both the updates and the library adapters use LatestUpdatesPresenter and differ only in
        // the LongConsumer kind.
        val libraryAdapter = LibraryAdapter(LatestUpdatesPresenter(LongConsumer(1, libraryViewModel)))
        binding.newestList.adapter = libraryAdapter
        repository.newestMangasLiveData.observe(viewLifecycleOwner, MultiListObserver(2, libraryAdapter))
        libraryViewModel.selectedId.observe(viewLifecycleOwner, LongObserver(0, this, libraryViewModel))

        // "See all" opens the search sorted by the list's order: kind 2 popular, 3 latest
        // updates, 0 newest; kind 1 asks to clear the image cache.
        binding.popularButton.setOnClickListener(HomeClickListener(2, this))
        binding.latestButton.setOnClickListener(HomeClickListener(3, this))
        binding.newestButton.setOnClickListener(HomeClickListener(0, this))
        binding.clearCacheButton.setOnClickListener(HomeClickListener(1, this))

        // The switch is set from the saved preference before its listener is attached, so this
        // assignment neither writes the preference nor changes the mode.
        binding.darkModeSwitch.isChecked =
            AppPrefs.getDarkLightMode(requireContext()) == AppCompatDelegate.MODE_NIGHT_YES
        binding.darkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            val mode = if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            AppPrefs.setDarkLightMode(requireContext(), mode)
            // Applying a default night mode re-creates started activities, so the preference is
            // written before the mode is applied.
            AppCompatDelegate.setDefaultNightMode(mode)
        }

        // The search action opens the search screen with the typed word, sorted by popularity.
        binding.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                NavHostFragment.findNavController(this).navigate(HomeFragmentDirections.actionHomeFragmentToSearchFragment(textView.text.toString(), -1L, 0))
            }
            // Returns true only for the search action, marking it handled. Other actions keep the
            // editor's default behaviour.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }

        // Restored after the first layout, when the lists have their rows.
        savedInstanceState?.getIntArray(SCROLL_POSITION_KEY)?.let {
            // Posting waits until the scroll view has been laid out. The whole saved bundle is
            // passed along with the offsets.
            binding.scrollView.post(ScrollPositionRestorer(it, this, savedInstanceState))
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Recents change while other screens are shown, so they are reloaded each time.
        recentsViewModel.uiScope.launch {
            recentsViewModel.initializeMangas()
            // Runs in the same coroutine after initializeMangas returns, so the check comes after
            // the reload.
            homeViewModel.checkIfRecentsExist()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run when onCreateView never set the binding. Without this check,
        // reading the lateinit property would throw.
        if (this::binding.isInitialized) {
            // Stored in the order x then y.
            outState.putIntArray(
                SCROLL_POSITION_KEY,
                intArrayOf(binding.scrollView.scrollX, binding.scrollView.scrollY)
            )
        }
    }

    companion object {
        private const val SCROLL_POSITION_KEY = "homeScrollPosition"

        /**
         * Exposes the private lateinit binding to helpers outside the class. It throws if called
         * before onCreateView has set it.
         */
        fun requireBinding(fragment: HomeFragment): BrowseBinding = fragment.binding

        /** Asks before clearing the image cache. */
        fun clearCache(fragment: HomeFragment) {
            // The dialog itself clears nothing. The listeners on its two buttons handle the
            // answer.
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.home_clear_cache_message)
                .setPositiveButton(android.R.string.ok, ClearCacheClickListener.CONFIRM)
                .setNegativeButton(android.R.string.cancel, ClearCacheClickListener.DISMISS)
                .show()
        }
    }
}
