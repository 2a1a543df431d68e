package app.main.ui.fragments.home

import com.bumptech.glide.Glide
import com.lorralio.supermanga.MainActivity

/** The home screen's clear-cache job: empties Glide's disk cache, so it must run off the main thread. */
object ImageCache {
    @JvmField
    val clearCacheTask = Runnable { Glide.get(MainActivity.getInstance()).clearDiskCache() }
}
