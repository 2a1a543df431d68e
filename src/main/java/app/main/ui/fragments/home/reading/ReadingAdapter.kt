/*
 * Binds MangaItem rows into the home screen's popular list, giving each row its item and the one
 * PopularItem click holder.
 */
package app.main.ui.fragments.home.reading

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.fragments.home.popular.PopularItem
import app.ui.binding.BindingViewHolder
import app.model.MangaItem
import app.ui.binding.AbstractPopularItemBinding
import app.ui.home.HomeDiffCallback

/** The home screen's popular list (list_item_popular rows). */
class ReadingAdapter(private val popularItem: PopularItem) :
    ListAdapter<Any, BindingViewHolder<AbstractPopularItemBinding>>(HomeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(AbstractPopularItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<AbstractPopularItemBinding>, position: Int) {
        // The adapter's item type is Any, so every submitted item must be a MangaItem or this cast
        // throws ClassCastException.
        holder.binding.setMangaItem(getItem(position) as MangaItem)
        holder.binding.setPopularItem(popularItem)
    }
}
