/*
 * Shows a list of HistoryEntry items as subscribed library rows. The ListAdapter diffs each
 * submitted list with HistoryDiffCallback, and each row is inflated through
 * SubscribedLibraryItemBinding. Binding a position hands the row both its entry and the one click
 * holder that all rows share.
 */
package com.lorralio.supermanga.fragments.library.subscribed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.model.HistoryEntry;
import app.ui.binding.BindingViewHolder;
import app.ui.binding.SubscribedLibraryItemBinding;
import app.ui.history.HistoryClickHolder;
import app.ui.history.HistoryDiffCallback;

/**
 * Rows of the library's subscribed tab (list_item_subscribed_library); a tap goes to the click
 * holder.
 */
public final class SubscribedLibraryAdapter extends ListAdapter<HistoryEntry, BindingViewHolder<SubscribedLibraryItemBinding>> {
    private final HistoryClickHolder clickHolder;

    @SuppressWarnings("unchecked")
    public SubscribedLibraryAdapter(HistoryClickHolder clickHolder) {
        // The double cast through the raw type makes the callback fit the HistoryEntry item type.
        // It is unchecked, so a mismatch would surface only when the differ calls the callback.
        super((DiffUtil.ItemCallback<HistoryEntry>) (DiffUtil.ItemCallback) new HistoryDiffCallback());
        this.clickHolder = clickHolder;
    }

    @NonNull
    @Override
    public BindingViewHolder<SubscribedLibraryItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout parameters.
        return new BindingViewHolder<>(SubscribedLibraryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<SubscribedLibraryItemBinding> holder, int position) {
        // Both setters only mark the binding dirty and request a rebind. The row's views change
        // when the pending bind runs, not inside this call.
        holder.binding.setSubscribedManga(getItem(position));
        holder.binding.setLibraryItem(clickHolder);
    }
}
