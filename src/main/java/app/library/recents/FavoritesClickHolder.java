/*
 * Wraps a click callback that takes a Long id and rejects null when it is built, so the stored
 * listener can be invoked without a null check.
 */
package app.library.recents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesClickHolder {
   public final Function1<Long, Unit> clickListener;

   public FavoritesClickHolder(Function1<? super Long, Unit> clickListener) {
      if (clickListener != null) {
         this.clickListener = (Function1<Long, Unit>) clickListener;
      } else {
         Intrinsics.checkNotNullParameter(clickListener, "clickListener");
         throw null;
      }
   }
}
