/*
 * Creates a HomeViewModel for a ViewModelProvider from the stored application, and refuses
 * unrelated classes with IllegalArgumentException.
 */
package app.ui.home;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {
   public final Application application;

   public HomeViewModelFactory(Application application) {
      if (application != null) {
         this.application = application;
      } else {
         Intrinsics.checkNotNullParameter(application, "application");
         throw null;
      }
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      if (modelClass != null) {
         // isAssignableFrom also accepts supertypes, so asking for AndroidViewModel.class returns
         // a HomeViewModel; every call constructs a fresh one and rebuilds its sample list.
         if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(this.application);
         } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
         }
      } else {
         Intrinsics.checkNotNullParameter(modelClass, "modelClass");
         throw null;
      }
   }
}
