/*
 * Shows one manga's screen: a pager with a chapters tab and an additional tab, a subscription
 * toggle, and a read button that opens the reader. onCreateView inflates the binding, takes
 * mangaId from the arguments, builds MangaViewModel through its factory, and saves the window's
 * system UI flags for the current theme mode if none are saved yet. onResume puts those saved
 * flags back, relaunches SetChapterItemToReadJob and applies the pager's bottom margin. read
 * records visited and last-visited chapter ids in the "SuperManga" preferences, may show an
 * interstitial ad and then navigates. binding must be set in onCreateView before onResume, onEvent
 * or read use it.
 */
package com.lorralio.supermanga.fragments.manga

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.lorralio.supermanga.MainActivity
import com.lorralio.supermanga.R
import app.ui.binding.FragmentMangaBinding
import com.lorralio.supermanga.fragments.manga.additional.MangaAdditionalFragment
import com.lorralio.supermanga.fragments.manga.chapters.MangaChaptersFragment
import com.lorralio.supermanga.interfaces.Clickable
import app.callback.VoidListener as DataChangeListener
import com.lorralio.supermanga.manga.LibraryPagerAdapter
import app.manga.subscription.ActionMangaFragmentToReaderFragment
import app.manga.subscription.MangaViewModel
import app.manga.subscription.MangaViewModelFactory
import app.manga.subscription.SetChapterItemToReadJob
import app.manga.subscription.VisitedAction
import app.util.AppPrefs
import kotlinx.coroutines.launch

class MangaFragment : Fragment(), Clickable,
        DataChangeListener {
    /**
     * Stays -1 when the arguments lack "mangaId", and is then passed as is to the factory and to
     * both tabs.
     */
    private var mangaId: Long = -1
    private lateinit var binding: FragmentMangaBinding

    @SuppressLint("ApplySharedPref")
    override fun onResume() {
        super.onResume()

        // Only MODE_NIGHT_NO and MODE_NIGHT_YES restore flags; any other mode leaves the window
        // flags unchanged, and a stored -1 means nothing has been saved yet.
        if (AppPrefs.getDarkLightMode(context!!) == AppCompatDelegate.MODE_NIGHT_NO) {
            val storedSystemUiVisibility = AppPrefs.getSystemUiVisibilityDay(context!!)
            if (storedSystemUiVisibility != -1)
                activity?.window?.decorView?.systemUiVisibility = storedSystemUiVisibility
        } else if (AppPrefs.getDarkLightMode(context!!) == AppCompatDelegate.MODE_NIGHT_YES) {
            val storedSystemUiVisibility =
                AppPrefs.getSystemUiVisibilityNight(context!!)
            if (storedSystemUiVisibility != -1)
                activity?.window?.decorView?.systemUiVisibility = storedSystemUiVisibility
        }

        // Runs on every resume, and again from onEvent, so the job repeats after coming back from
        // the reader and after the chapters tab reports a change.
        binding.viewModel?.let { it.scope.launch(block = SetChapterItemToReadJob(it)) }
        // read sets marginBottomBig before navigating away, so on return this applies the big
        // margin.
        refreshMargin()
    }

    @SuppressLint("ApplySharedPref")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_manga,
                container,
                false
        )

        val app = requireNotNull(activity).application
        (arguments)?.let {
            if (it.containsKey("mangaId")) mangaId = it.getLong("mangaId", -1)
        }
        binding.lifecycleOwner = this

        // Scoped to this fragment, so the same view model survives configuration changes and the
        // factory's mangaId is only used when it is first created.
        val viewModel = ViewModelProvider(
                this,
                MangaViewModelFactory(
                        app,
                        mangaId
                )
        ).get(MangaViewModel::class.java)

        binding.viewModel = viewModel

        val adapter =
                LibraryPagerAdapter(
                        childFragmentManager
                )
        // Tabs are added in order, so chapters sit at position 0 and additional at position 1, the
        // page selected without animation below.
        adapter.addFragment(
                MangaChaptersFragment(this, this, mangaId, this),
                "Chapters"
        )
        adapter.addFragment(
                MangaAdditionalFragment(
                        mangaId
                ), "Additional"
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(0, false)
        // Called after the adapter is set, so the tabs are built from its pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.toggleButton.setOnClickListener(ViewModelClickListener(viewModel))
        binding.readButton.setOnClickListener {
            // Does nothing while no chapter to continue is known.
            viewModel.chapterToRead.value?.let { read(it.id) }
        }

        // Remember the initial system UI flags of the current theme mode if none are stored yet
        if (AppPrefs.getSystemUiVisibilityDay(context!!) == -1 && AppPrefs.getDarkLightMode(context!!) == AppCompatDelegate.MODE_NIGHT_NO) {
            // Only the first call per mode saves flags, so onResume keeps restoring that first
            // snapshot.
            activity?.window?.decorView?.systemUiVisibility?.let {
                context!!.getSharedPreferences("SuperManga", Context.MODE_PRIVATE)
                        .edit().putInt("systemUiVisibilityDayPrefKey", it).apply()
            }
        } else if (AppPrefs.getSystemUiVisibilityNight(
                        context!!
                ) == -1 && AppPrefs.getDarkLightMode(context!!) == AppCompatDelegate.MODE_NIGHT_YES
        ) {
            activity?.window?.decorView?.systemUiVisibility?.apply {
                context!!.getSharedPreferences("SuperManga", Context.MODE_PRIVATE)
                        .edit().putInt("systemUiVisibilityNightPrefKey", this).apply()
            }
        }

        return binding.root
    }

    /**
     * Reached from the read button and from chapter clicks; these are the fragment's only ways
     * into the reader.
     */
    private fun read(chapterItemId: Long) {
        binding.viewModel?.let { it.scope.launch(block = VisitedAction(it)) }
        val sharedPreferences =
                context!!.getSharedPreferences("SuperManga", Context.MODE_PRIVATE)
        val visitedChapters =
                AppPrefs.getVisitedChapters(context!!, mangaId)

        // An already visited id is not added again, so the stored list holds no duplicates.
        if (visitedChapters.contains(chapterItemId).not()) {
            visitedChapters.add(chapterItemId)
            // Visited chapter ids are stored as one string joined by " ø "
            val joinedIds = if (visitedChapters.size > 0) {
                val sb = StringBuilder()
                sb.append(visitedChapters[0].toString())
                for (i in 1 until visitedChapters.size) {
                    sb.append(" \u00f8 ").append(visitedChapters[i].toString())
                }
                sb.toString()
            } else ""

            sharedPreferences.edit().putString(
                    "chapterVisitedPrefKey-" + this.mangaId, joinedIds
            ).apply()
        }
        // Written on every call, even when the chapter was already visited.
        context!!.getSharedPreferences("SuperManga", Context.MODE_PRIVATE)
                .edit().putLong("chapterLastVisitedPrefKey-" + this.mangaId, chapterItemId).apply()
        marginBottomBig = true

        // Throws ClassCastException if the host activity is not MainActivity.
        val mainActivity = activity as MainActivity
        // (0..100) has 101 values; with a stored probability of 30, draws 0 to 29 match, 30 of
        // 101, and the default 0 never shows the ad.
        val random = (0..100).random()
        if (mainActivity.mInterstitialAd.isLoaded && random < mainActivity.getSharedPreferences(
                        "SuperManga", Context.MODE_PRIVATE
                ).getInt("interstitialProbabilityPrefKey", 0)
        ) mainActivity.mInterstitialAd.show()
        // Navigation happens whether or not the ad was shown.
        NavHostFragment.findNavController(this).navigate(
                ActionMangaFragmentToReaderFragment(chapterItemId, null)
        )
    }

    /**
     * DataChangeListener callback that refreshes the chapter to read.
     */
    override fun onEvent() {
        binding.viewModel?.let { it.scope.launch(block = SetChapterItemToReadJob(it)) }
    }

    /**
     * Clickable callback carrying the tapped chapter's id.
     */
    override fun onClick(chapterItemId: Long) {
        read(chapterItemId)
    }

    /**
     * Starts false, so the first resume uses the little margin; in this class it is only ever set
     * to true.
     */
    private var marginBottomBig = false
    private fun refreshMargin() {
        binding.viewPager.apply {
            if (marginBottomBig) {
                // Returns early when the big margin is already in place, skipping the layoutParams
                // reassignment; the little branch always reassigns.
                if (((this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                        == this@MangaFragment.resources.getDimension(R.dimen.viewPagerMarginBottomBig)
                                .toInt()
                ) return
                (this.layoutParams as CoordinatorLayout.LayoutParams).setMargins(
                        0, 0, 0, this@MangaFragment.resources.getDimension(
                        R.dimen.viewPagerMarginBottomBig
                ).toInt()
                )
            } else (this.layoutParams as CoordinatorLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    this@MangaFragment.resources.getDimension(
                            R.dimen.viewPagerMarginBottomLittle
                    ).toInt()
            )
            // Setting layoutParams again asks for a new layout so the changed margin takes effect.
            binding.viewPager.layoutParams = this.layoutParams
        }
    }

    /**
     * Sends every toggle-button click to toggleSubscription.
     */
    class ViewModelClickListener(private val viewModel: MangaViewModel) :
            View.OnClickListener {
        override fun onClick(view: View?) {
            viewModel.toggleSubscription()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }
}
