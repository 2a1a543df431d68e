/*
 * Gives the home screen a fixed catalogue: the constructor fills an items LiveData with six
 * in-memory MangaItem entries and leaves a selected-id LiveData empty. Unlike the other
 * view-models here, it uses no repository, job or coroutine, so the list is in place as soon as
 * construction ends.
 */
package app.ui.home;

import android.app.Application;

import app.model.MangaItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.List;

public final class HomeViewModel extends AndroidViewModel {
   /**
    * items is set once, in the constructor; observers that attach later still receive the six
    * entries because LiveData delivers its current value to new active observers.
    */
   public MutableLiveData<List<MangaItem>> items;
   /**
    * selectedId holds no value until some caller sets an id, and nothing in this class writes it.
    */
   public final MutableLiveData<Long> selectedId;

   public HomeViewModel(Application application) {
      super(application);
      // For a null application, Kotlin's parameter check throws NullPointerException, so the throw
      // null line after it is never reached.
      if (application != null) {
         // items is created empty and gets the sample list at the end of the constructor through
         // setValue, which must run on the main thread or LiveData throws IllegalStateException.
         this.items = new MutableLiveData<>();
         this.selectedId = new MutableLiveData<>();
         // Hard-coded sample entries
         List<MangaItem> sampleItems = CollectionsKt.listOf(new MangaItem[]{
             new MangaItem(1L, "Naruto 1", "When he woke up, the whole world changed. Now it is the end of the world, and the farmer rich, star, and high officials were all returned to be nobody. A canned meat can be exchanged for a beautiful female star who once hit the country.", "https://upload.wikimedia.org/wikipedia/ru/b/be/Naruto_the_Broken_Bond_Cover.jpg", CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(4), Integer.valueOf(9), Integer.valueOf(10), Integer.valueOf(14)}), new Date(), new Date(), 10000L, 4.5D, true, "为什么老师会在这里!?", "Soborou", 3),
             new MangaItem(2L, "Naruto 2", "When he woke up, the whole world changed. Now it is the end of the world, and the farmer rich, star, and high officials were all returned to be nobody. A canned meat can be exchanged for a beautiful female star who once hit the country.", "https://www.mangazuki.online/wp-content/uploads/2019/04/Who-Made-Me-a-Princess-193x278.jpg", CollectionsKt.listOf(new Integer[]{Integer.valueOf(3), Integer.valueOf(6), Integer.valueOf(9), Integer.valueOf(10), Integer.valueOf(12)}), new Date(), new Date(), 10000L, 4.5D, true, "为什么老师会在这里!?", "Soborou", 3),
             new MangaItem(3L, "Naruto 3", "When he woke up, the whole world changed. Now it is the end of the world, and the farmer rich, star, and high officials were all returned to be nobody. A canned meat can be exchanged for a beautiful female star who once hit the country.", "https://www.mangazuki.online/wp-content/uploads/2019/04/Queen-Bee.jpg", CollectionsKt.listOf(new Integer[]{Integer.valueOf(4), Integer.valueOf(7), Integer.valueOf(9), Integer.valueOf(10), Integer.valueOf(11)}), new Date(), new Date(), 10000L, 4.5D, true, "为什么老师会在这里!?", "Soborou", 3),
             new MangaItem(4L, "Naruto 4", "When he woke up, the whole world changed. Now it is the end of the world, and the farmer rich, star, and high officials were all returned to be nobody. A canned meat can be exchanged for a beautiful female star who once hit the country.", "https://www.mangazuki.online/wp-content/uploads/2019/07/Peerless-Alchemist-193x278.jpeg", CollectionsKt.listOf(new Integer[]{Integer.valueOf(6), Integer.valueOf(9), Integer.valueOf(10), Integer.valueOf(14)}), new Date(), new Date(), 10000L, 4.5D, true, "为什么老师会在这里!?", "Soborou", 3),
             new MangaItem(5L, "Naruto 5", "When he woke up, the whole world changed. Now it is the end of the world, and the farmer rich, star, and high officials were all returned to be nobody. A canned meat can be exchanged for a beautiful female star who once hit the country.", "https://www.mangazuki.online/wp-content/uploads/2019/06/Lust-Awakening-193x278.jpg", CollectionsKt.listOf(new Integer[]{Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(15)}), new Date(), new Date(), 10000L, 4.5D, true, "为什么老师会在这里!?", "Soborou", 3),
             new MangaItem(6L, "Naruto 6", "When he woke up, the whole world changed. Now it is the end of the world, and the farmer rich, star, and high officials were all returned to be nobody. A canned meat can be exchanged for a beautiful female star who once hit the country.", "https://i.ytimg.com/vi/17i3bKKI4M0/maxresdefault.jpg", CollectionsKt.listOf(new Integer[]{Integer.valueOf(5), Integer.valueOf(12), Integer.valueOf(14)}), new Date(), new Date(), 10000L, 4.5D, true, "为什么老师会在这里!?", "Soborou", 3)});
         // The six entries have ids 1 through 6 and share every argument except id, title, image
         // address and integer list, whose lengths are 5, 5, 5, 4, 3 and 3. Both Date arguments
         // are taken during construction, so they hold the time this view-model was built. The
         // distinct ids keep HomeDiffCallback from matching two entries as the same row.
         this.items.setValue(sampleItems);
      } else {
         Intrinsics.checkNotNullParameter(application, "application");
         throw null;
      }
   }
}
