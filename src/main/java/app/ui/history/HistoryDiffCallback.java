/*
 * Supplies DiffUtil's item comparison for HistoryEntry lists: identity rests on the id field
 * alone, while content equality uses HistoryEntry.equals. Arguments arrive as raw Objects and are
 * cast, so a non-HistoryEntry throws ClassCastException and a null throws NullPointerException
 * through Kotlin's check.
 */
package app.ui.history;

import app.model.HistoryEntry;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class HistoryDiffCallback extends DiffUtil.ItemCallback {

   // Compares the whole items
   @Override
   public boolean areContentsTheSame(Object first, Object second) {
      HistoryEntry oldItem = (HistoryEntry)first;
      HistoryEntry newItem = (HistoryEntry)second;
      if (oldItem != null) {
         if (newItem != null) {
            return Intrinsics.areEqual(oldItem, newItem);
         } else {
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         throw null;
      }
   }

   // Compares only the item ids
   @Override
   public boolean areItemsTheSame(Object first, Object second) {
      HistoryEntry oldItem = (HistoryEntry)first;
      HistoryEntry newItem = (HistoryEntry)second;
      if (oldItem != null) {
         if (newItem != null) {
            long oldId = oldItem.id;
            long newId = newItem.id;
            // For example, an old id of 12 and a new id of 12 give true even if every other field
            // changed, so DiffUtil treats the row as kept and then checks its contents.
            return oldId == newId;
         } else {
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         throw null;
      }
   }
}
