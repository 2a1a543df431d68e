/*
 * Compares MangaItem rows for DiffUtil: areItemsTheSame matches on id only, and areContentsTheSame
 * delegates to MangaItem.equals. The raw Object parameters are cast, so mixing in another type
 * raises ClassCastException, and a null argument fails Kotlin's non-null check.
 */
package app.ui.home;

import app.model.MangaItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class HomeDiffCallback extends DiffUtil.ItemCallback {

   // Compares the whole items
   @Override
   public boolean areContentsTheSame(Object first, Object second) {
      MangaItem oldItem = (MangaItem)first;
      MangaItem newItem = (MangaItem)second;
      if (oldItem != null) {
         if (newItem != null) {
            // If equals returns false for a row whose id matched, DiffUtil issues a change update
            // for that row instead of leaving it untouched.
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
      MangaItem oldItem = (MangaItem)first;
      MangaItem newItem = (MangaItem)second;
      if (oldItem != null) {
         if (newItem != null) {
            long oldId = oldItem.id;
            long newId = newItem.id;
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
