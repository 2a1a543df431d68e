package com.lorralio.supermanga.fragments.library;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.MainTabsBinding;
import com.lorralio.supermanga.interfaces.Clickable;
import com.lorralio.supermanga.manga.LibraryPagerAdapter;
import app.manga.core.ui.library.ActionViewPagerFragmentToMangaFragment;
import app.util.AppPrefs;

import com.google.android.material.tabs.TabLayout;
import com.lorralio.supermanga.fragments.library.recents.RecentsLibraryFragment;
import com.lorralio.supermanga.fragments.library.subscribed.SubscribedLibraryFragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

@Metadata(
   mv = {1, 1, 16},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0012\u0010\f\u001a\u00020\t2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J&\u0010\u000f\u001a\u0004\u0018\u00010\u00102\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u00142\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015"},
   d2 = {"Lcom/lorralio/supermanga/fragments/library/LibraryFragment;", "Landroidx/fragment/app/Fragment;", "Lcom/lorralio/supermanga/interfaces/Clickable;", "()V", "tabLayout", "Lcom/google/android/material/tabs/TabLayout;", "viewPager", "Landroidx/viewpager/widget/ViewPager;", "onClick", "", "mangaItemId", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "app_release"}
)
public final class LibraryFragment extends Fragment implements Clickable {
   public TabLayout tabLayout;
   public ViewPager viewPager;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onClick(long mangaItemId) {
      NavHostFragment.findNavController(this).navigate(new ActionViewPagerFragmentToMangaFragment(mangaItemId, null));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if (inflater == null) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         throw null;
      } else {
         ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.lorralio.supermanga.R.layout.fragment_library, container, false);
         Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026ontainer, false\n        )");
         MainTabsBinding binding = (MainTabsBinding)inflated;
         Activity activity = this.getActivity();
         if (activity == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
         } else {
            activity.getApplication();
            TabLayout boundTabLayout = binding.tabLayout;
            Intrinsics.checkExpressionValueIsNotNull(boundTabLayout, "binding.tabLayout");
            this.tabLayout = boundTabLayout;
            ViewPager boundViewPager = binding.viewPager;
            Intrinsics.checkExpressionValueIsNotNull(boundViewPager, "binding.viewPager");
            this.viewPager = boundViewPager;
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            LibraryPagerAdapter adapter = new LibraryPagerAdapter(childFragmentManager);
            adapter.addFragment(new RecentsLibraryFragment(this), "Recents");
            adapter.addFragment(new SubscribedLibraryFragment(this), "Subscribed");
            ViewPager pager = this.viewPager;
            if (pager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewPager");
               throw null;
            } else {
               pager.setAdapter(adapter);
               Context context = this.getContext();
               if (context != null) {
                  Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                  if (AppPrefs.getNotificationMangaUpdate(context)) {
                     pager = this.viewPager;
                     if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                     }

                     pager.setCurrentItem(1, false);
                     context = this.getContext();
                     if (context != null) {
                        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                        AppPrefs.setNotificationMangaUpdate(context, false);
                     } else {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                  } else {
                     pager = this.viewPager;
                     if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                     }

                     pager.setCurrentItem(0, false);
                  }

                  TabLayout currentTabLayout = this.tabLayout;
                  if (currentTabLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                     throw null;
                  } else {
                     ViewPager currentViewPager = this.viewPager;
                     if (currentViewPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                     } else {
                        currentTabLayout.setupWithViewPager(currentViewPager);
                        return binding.getRoot();
                     }
                  }
               } else {
                  Intrinsics.throwNpe();
                  throw null;
               }
            }
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }
}
