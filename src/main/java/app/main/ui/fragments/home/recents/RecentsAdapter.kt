/*
 * Binds Favorite rows into the home screen's recents strip. FavoritesDiffCallback diffs submitted
 * lists, and each row gets the shared RecentItem click holder.
 */
package app.main.ui.fragments.home.recents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.fragments.home.recents.RecentItem
import app.library.recents.FavoritesDiffCallback
import app.ui.binding.BindingViewHolder
import app.model.Favorite
import app.ui.binding.AbstractRecentItemBinding

/** The home screen's recents strip (list_item_recent rows). */
class RecentsAdapter(private val recentItem: RecentItem) :
    ListAdapter<Any, BindingViewHolder<AbstractRecentItemBinding>>(FavoritesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(AbstractRecentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<AbstractRecentItemBinding>, position: Int) {
        // Items are typed Any, so a submitted list may hold only Favorite objects; anything else
        // throws ClassCastException at bind time.
        holder.binding.setRecentManga(getItem(position) as Favorite)
        holder.binding.setRecentItem(recentItem)
    }
}
