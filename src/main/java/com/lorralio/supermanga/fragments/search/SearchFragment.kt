/*
 * Builds the manga search screen from optional arguments holding a search word, genre id and sort
 * index, and creates a SearchViewModel seeded with that word. Two ChipCloud groups (sort and
 * genre), a result grid and the search field are then wired to listener and observer classes that
 * mostly receive this fragment. Chip selections come from the view model when it already holds
 * choices, otherwise from the arguments. Result, genre and navigation LiveData are observed with
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.lorralio.supermanga.fragments.search

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.adroitandroid.chipcloud.ChipCloud
import com.lorralio.supermanga.MainActivity
import com.lorralio.supermanga.R
import app.ui.binding.AbstractSearchBinding as FragmentSearchBinding
import app.util.Genres
import app.search.*

class SearchFragment : Fragment() {

    private lateinit var binding: FragmentSearchBinding
    lateinit var searchViewModel: SearchViewModel
    // Index into the sorting labels below; the default 0 selects the first label.
    private var searchSortId = 0
    @JvmField var searchWord: String = ""
    // -1 means no genre was passed, which later selects every genre chip.
    private var searchGenreId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search,
            container,
            false
        )

        val application = requireNotNull(this.activity).application
        arguments?.let {
            // Genre and sort are read only when a searchWord key exists; otherwise they keep their
            // defaults.
            if (it.containsKey("searchWord")) {
                searchWord = it.getString("searchWord", "")
                searchGenreId = it.getLong("genreId", -1)
                searchSortId = it.getInt("sortId", 0)
            }
        }
        binding.lifecycleOwner = this


        // Built after the arguments are parsed so the word reaches the view model; the provider
        // reuses an existing view model for this fragment, so the factory and word matter only on
        // first creation.
        val viewModelFactory = SearchViewModelFactory(application, searchWord)
        searchViewModel = ViewModelProvider(this, viewModelFactory)
                .get(SearchViewModel::class.java)
        binding.setSearchViewModel(searchViewModel)

        /*
        Initialize Chip cloud
         */
        val sorting = arrayOf("Popular", "Latest updates", "Newest")
        ChipCloud.Configure().chipCloud(binding.sortChips).labels(sorting).chipListener(SortSelectListener(this)).build()
        // -1 means no sort has been chosen yet, so the argument's index is used.
        if (searchViewModel.selectedSort.value == -1) {
            binding.sortChips.setSelectedChip(searchSortId)
        } else {
            binding.sortChips.setSelectedChip(searchViewModel.selectedSort.value!!)
        }

        // Parallel arrays: chip position j maps to genreIds[j], which TagSelectListener receives
        // for that lookup.
        val genreNames = arrayOfNulls<String>(Genres.genres.size)
        val genreIds = arrayOfNulls<Long>(Genres.genres.size)
        var i = 0
        for (genre in Genres.genres) {
            genreNames[i] = genre.name
            genreIds[i] = genre.id
            i++
        }
        ChipCloud.Configure().chipCloud(binding.genreChips).labels(genreNames).chipListener(TagSelectListener(this, genreIds)).build()
        // An empty selection means first display: select all genres when none was passed, or only
        // the chip whose id matches searchGenreId.
        if (searchViewModel.selectedGenres.value!!.size == 0) {
            if (searchGenreId == (-1).toLong()) {
                for (j in 0..genreNames.size - 1)
                    binding.genreChips.setSelectedChip(j)
            } else {
                for (j in 0..genreNames.size - 1) {
                    if (searchGenreId == genreIds[j]!!) {
                        binding.genreChips.setSelectedChip(j)
                    }
                }
            }
        } else {
            for (j in 0..genreNames.size - 1) {
                // Selected genres are compared as Int, so each Long id is narrowed before the
                // lookup.
                if (searchViewModel.selectedGenres.value!!.contains(genreIds[j]!!.toInt())) {
                    binding.genreChips.setSelectedChip(j)
                }
            }
        }



        binding.tagButton.setOnClickListener(ToggleClickListener(this))


        val clickListener = ClickListenerHolder(SearchIdLambda(this))
        val adapter = SearchResultsAdapter(clickListener)
        binding.searchList.layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.grid_number_manga))
        binding.searchList.adapter = adapter


        // Shows the view model's kept list at once, before any new result arrives through the
        // observer.
        adapter.submitList(searchViewModel.selectedMangaList)
        searchViewModel.mangaResult.observe(viewLifecycleOwner, SearchResultsObserver(this, adapter))

        searchViewModel.selectedGenres.observe(viewLifecycleOwner, ListObserver(adapter))

        searchViewModel.navigateToManga.observe(viewLifecycleOwner, NavigateToMangaObserver(this))


        // The text is prefilled before SearchTextWatcher is attached, so this assignment does not
        // reach the watcher.
        binding.searchEditText.text = Editable.Factory.getInstance().newEditable(searchWord)
        binding.searchEditText.setOnTouchListener(DrawableClickListener(binding.searchEditText, ClearSearchLambda(this)))
        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this))
        binding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))

        binding.cancelButton.setOnClickListener {
            // The cast assumes the host activity is MainActivity and throws otherwise.
            val activity = activity!! as MainActivity
            val controller = activity.navController
            controller.navigateUp()
        }


        return binding.root
    }

    companion object {
        @JvmStatic
        fun getSearchViewModel(fragment: SearchFragment) = fragment.searchViewModel
    }

    // Declared inside the fragment, so this View extension is only usable in its scope; it hides
    // the soft keyboard for the window the view is attached to.
    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(
                Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
