/*
 * Binds MangaItem rows into the home screen's latest updates list, using HomeDiffCallback for
 * diffs and one LatestUpdatesPresenter for every row's clicks.
 */
package app.main.ui.fragments.home.updates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.BindingViewHolder
import app.manga.core.screens.home.latest.LatestUpdatesPresenter
import app.model.MangaItem
import app.ui.binding.LatestUpdateItemBinding
import app.ui.home.HomeDiffCallback

/** The home screen's latest updates list (list_item_latest_updates rows). */
class UpdatesAdapter(private val presenter: LatestUpdatesPresenter) :
    ListAdapter<Any, BindingViewHolder<LatestUpdateItemBinding>>(HomeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LatestUpdateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<LatestUpdateItemBinding>, position: Int) {
        // With Any as the item type, each item must be a MangaItem; anything else throws
        // ClassCastException when its row is bound.
        holder.binding.setManga(getItem(position) as MangaItem)
        holder.binding.setPresenter(presenter)
    }
}
