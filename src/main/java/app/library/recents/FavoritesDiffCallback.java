/*
 * Tells RecyclerView's DiffUtil how two Favorite lists differ: rows are matched by id, and matched
 * rows count as unchanged only when the items are equal. Both methods cast their raw Object
 * arguments, so any non-Favorite argument throws ClassCastException. A null argument fails
 * Kotlin's parameter check with a NullPointerException.
 */
package app.library.recents;

import app.model.Favorite;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class FavoritesDiffCallback extends DiffUtil.ItemCallback {

   // Compares the whole items
   @Override
   public boolean areContentsTheSame(Object first, Object second) {
      Favorite oldItem = (Favorite)first;
      Favorite newItem = (Favorite)second;
      if (oldItem != null) {
         if (newItem != null) {
            // areEqual handles nulls, but both items are non-null at this point, so the result
            // comes from Favorite.equals.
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
      Favorite oldItem = (Favorite)first;
      Favorite newItem = (Favorite)second;
      if (oldItem != null) {
         if (newItem != null) {
            long oldId = oldItem.id;
            long newId = newItem.id;
            // For example, an old id of 7 and a new id of 7 give true even if every other field
            // changed, and DiffUtil then asks areContentsTheSame whether to redraw the row.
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
