/*
 * Lets DiffUtil match manga items by id, then treats a matched pair as unchanged only when equals
 * holds for the whole item.
 */
package app.search;

import androidx.recyclerview.widget.DiffUtil;

import app.model.MangaItem;

public final class SearchDiffCallback extends DiffUtil.ItemCallback<MangaItem> {

    @Override
    public boolean areContentsTheSame(MangaItem oldItem, MangaItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(MangaItem oldItem, MangaItem newItem) {
        return oldItem.id == newItem.id;
    }
}
