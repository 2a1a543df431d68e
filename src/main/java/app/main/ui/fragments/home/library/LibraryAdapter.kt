/*
 * Binds MangaItem rows, inflated from list_item_newest, into the home screen's newest list, with
 * one presenter shared by all rows.
 */
package app.main.ui.fragments.home.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.BindingViewHolder
import app.manga.core.screens.home.latest.LatestUpdatesPresenter
import app.model.MangaItem
import app.ui.binding.LatestUpdateItemBinding
import app.ui.home.HomeDiffCallback
import com.lorralio.supermanga.R

/** The home screen's newest list (list_item_newest rows, bound by NewestItemBindingImpl). */
class LibraryAdapter(private val presenter: LatestUpdatesPresenter) :
    ListAdapter<Any, BindingViewHolder<LatestUpdateItemBinding>>(HomeDiffCallback()) {

    /**
     * DataBindingUtil.inflate picks the binding class from the layout id, and the result is typed
     * here as LatestUpdateItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder<LatestUpdateItemBinding>(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_newest, parent, false)
        )

    override fun onBindViewHolder(holder: BindingViewHolder<LatestUpdateItemBinding>, position: Int) {
        // Items are typed Any, so anything other than a MangaItem in a submitted list throws
        // ClassCastException here.
        holder.binding.setManga(getItem(position) as MangaItem)
        holder.binding.setPresenter(presenter)
    }
}
