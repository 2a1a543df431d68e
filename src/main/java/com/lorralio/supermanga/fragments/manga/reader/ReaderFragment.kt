/*
 * Shows a chapter's pages full screen, either as a vertical scrolling list or as a swiping pager,
 * and lets taps toggle the system bars and the reader controls. onCreateView reads the chapter id,
 * builds the ViewModel, and feeds each observed page list to both the list adapter and a new pager
 * adapter. It then registers itself as the activity's focus listener and starts with the bars
 * hidden. isShowSystemUI is the shared state: hideSystemUI clears it, swapSystemUI sets it when
 * showing the bars, and showSwapWebtoonMode reads it to decide which controls appear.
 */
package com.lorralio.supermanga.fragments.manga.reader

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorralio.supermanga.MainActivity
import com.lorralio.supermanga.R
import app.ui.binding.AbstractReaderBinding as FragmentReaderBinding
import app.ui.binding.ReaderBinding
import app.callback.WindowFocusListener as IOnFocusListenable
import app.util.AppPrefs
import app.reader.chapter.*
import app.reader.chapter.OnPageChangeListener as CurrentPageListener

class ReaderFragment : Fragment(), IOnFocusListenable, CurrentPageListener {

    /**
     * Stays 0 when the arguments are missing or lack "chapterId", and that 0 is what the ViewModel
     * factory then receives.
     */
    private var chapterId: Long = 0
    private lateinit var binding: FragmentReaderBinding
    /**
     * True only while swapSystemUI has shown the bars; every call to hideSystemUI sets it back to
     * false.
     */
    private var isShowSystemUI: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Get a reference to the binding object and inflate the fragment views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reader, container, false)
        // requireNotNull throws if the fragment is not attached to an activity at this point.
        val application = requireNotNull(this.activity).application
        val arguments = this.arguments
        arguments?.let {
            if (arguments.containsKey("chapterId")) {
                chapterId = arguments.getLong("chapterId")
            }
        }
        // Gives the binding a lifecycle owner so that LiveData-backed expressions in the layout
        // update while this fragment is active.
        binding.lifecycleOwner = this

        // Create an instance of the ViewModel Factory.
        val viewModelFactory = ReaderViewModelFactory(application, chapterId)

        // Get a reference to the ViewModel associated with this fragment.
        val viewModel =
            ViewModelProvider(this, viewModelFactory).get(ReaderViewModel::class.java)

        // The inflated binding is expected to be the generated implementation.
        binding as ReaderBinding

        // A tap on a page in the scrolling list flips the bars between shown and hidden through
        // the same swapSystemUI path as toggleControls.
        val tapHandler = PageTapHandler {
            swapSystemUI(this)
        }

        val adapter = ReaderListAdapter(tapHandler)
        val manager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.readerList.apply {
            layoutManager = manager
            this.adapter = adapter
        }

        // Null emissions are ignored, and each non-null list both refreshes the scrolling list and
        // replaces the pager's adapter with a new PageAdapter built from that list.
        viewModel.pages.observe(viewLifecycleOwner, {
            it?.let {
                adapter.submitList(it)

                // Set up reader pager
                binding.readerPager.apply {
                    val toggleAction = ReaderToggleAction(this@ReaderFragment)
                    val clickHandler = PageClickHandler(toggleAction)
                    this.adapter = PageAdapter(context!!, it, this@ReaderFragment, clickHandler)
                }
            }
        })

        // The adapter reports only the pages it creates; a swipe onto a page it already holds
        // updates the counter here.
        binding.readerPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPageChanged()
        })

        binding.webtoonMode.setOnCheckedChangeListener(ReaderModeListener(this))

        (activity as MainActivity).focusListener = this

        hideSystemUI()

        (activity as MainActivity).setupInterstitialAd()

        return binding.root
    }

    /**
     * The mode switch follows the bars, but the page counter appears only when the bars are shown
     * and the pager is visible. In list mode the counter therefore stays hidden even while the
     * bars are shown.
     */
    private fun showSwapWebtoonMode() {
        if (isShowSystemUI) {
            binding.webtoonMode.visibility = View.VISIBLE
            if (binding.readerPager.visibility == View.VISIBLE)
                binding.currentPage.visibility = View.VISIBLE
            else
                binding.currentPage.visibility = View.GONE
        } else {
            binding.webtoonMode.visibility = View.GONE
            binding.currentPage.visibility = View.GONE
        }
    }

    /**
     * currentItem is zero-based, so the third page of a 20-page chapter reads "3/20". The !!
     * requires that a page list has already reached the pager.
     */
    override fun onPageChanged() {
        val pageCounter = (binding.readerPager.currentItem + 1).toString() + "/" +
                binding.readerPager.adapter!!.count
        binding.currentPage.text = pageCounter
    }

    /**
     * Immersive flags hide both the status and navigation bars. In light mode, the light-bar flags
     * are added on API 23 and later for the status bar, and on API 26 and later for the navigation
     * bar.
     */
    private fun hideSystemUI() {
        // Hides the system UI
        val mode = AppPrefs.getDarkLightMode(MainActivity.getInstance())
        var systemUiVisibility: Int = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                systemUiVisibility =
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        // With no activity or window this sets nothing, yet the flag below is still cleared.
        activity?.window?.decorView?.systemUiVisibility = systemUiVisibility
        isShowSystemUI = false
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Each time the window regains focus, the bars are hidden again and the controls are brought
     * in line with that state.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            hideSystemUI()
            showSwapWebtoonMode()
        }
    }

    companion object {

        /**
         * Reading the lateinit binding before onCreateView has run throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getBinding(fragment: ReaderFragment): FragmentReaderBinding = fragment.binding

        @JvmStatic
        fun toggleControls(fragment: ReaderFragment) = swapSystemUI(fragment)

        /**
         * Showing the bars keeps only the layout-stable and layout-fullscreen flags, so the
         * content keeps its full-screen layout while the bars draw over it. Both branches then
         * finish by updating the controls.
         */
        private fun swapSystemUI(fragment: ReaderFragment) {
            // Swap the UI visibility flags. If the UI is visible, hide it. If
            // it's hidden, show it.
            if (!fragment.isShowSystemUI) {
                val mode = AppPrefs.getDarkLightMode(MainActivity.getInstance())
                var systemUiVisibility: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        systemUiVisibility =
                            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                }
                fragment.activity?.window?.decorView?.systemUiVisibility = systemUiVisibility
                fragment.isShowSystemUI = true
            } else {
                fragment.hideSystemUI()
            }
            fragment.showSwapWebtoonMode()
        }
    }
}
