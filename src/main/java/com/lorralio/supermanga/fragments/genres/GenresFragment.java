package com.lorralio.supermanga.fragments.genres;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GenresListBinding;
import app.ui.binding.GenresListBindingImpl;
import app.manga.core.ui.genres.ActionGenresFragmentToSearchFragment;
import app.manga.core.ui.genres.GenreClickListener;
import app.manga.core.ui.genres.GenreListAdapter;
import app.manga.core.ui.genres.GenresViewModel;
import app.manga.core.ui.genres.GenresViewModelFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

@Metadata(
   mv = {1, 1, 16},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J&\u0010\u000b\u001a\u0004\u0018\u00010\f2\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"},
   d2 = {"Lcom/lorralio/supermanga/fragments/genres/GenresFragment;",
        "Landroidx/fragment/app/Fragment;", "()V", "binding",
        "Lcom/lorralio/supermanga/databinding/FragmentGenresBinding;", "mAdView", "Lcom/google/android/gms/ads/AdView;",
        "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater",
        "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "app_release"}
)
public final class GenresFragment extends Fragment {

    public GenresListBinding binding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.lorralio.supermanga.R.layout.fragment_genres, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026ontainer, false\n        )");

        this.binding = (GenresListBinding) inflated;
        Activity activity = this.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            Application application = activity.getApplication();
            GenresListBinding currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.setLifecycleOwner(this);
                Intrinsics.checkExpressionValueIsNotNull(application, "application");

                // Looks up the GenresViewModel in the store, creating it through the factory if absent
                ViewModelProvider.Factory viewModelFactory = new GenresViewModelFactory(application);
                GenresViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
                    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, \u2026resViewModel::class.java)");

                    GenresListBinding bindingForImplCheck = this.binding;
                    if (bindingForImplCheck != null) {
                        if ((GenresListBindingImpl) bindingForImplCheck == null) {
                            throw null;
                        }

                        GenreSelectionHandler selectionHandler = new GenreSelectionHandler(viewModel);
                        GenreListAdapter listAdapter = new GenreListAdapter(new GenreClickListener(selectionHandler));
                        GenresListBinding bindingForList = this.binding;
                        if (bindingForList != null) {
                            RecyclerView recyclerView = bindingForList.recyclerView;
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.genresList");
                            recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), this.getResources().getInteger(com.lorralio.supermanga.R.integer.grid_number_genre)));
                            bindingForList = this.binding;
                            if (bindingForList != null) {
                                recyclerView = bindingForList.recyclerView;
                                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.genresList");
                                recyclerView.setAdapter(listAdapter);
                                viewModel.genres.observe(this.getViewLifecycleOwner(), new GenreListObserver(listAdapter));

                                viewModel.selectedGenreId.observe(this.getViewLifecycleOwner(), new Observer() {

                                    @Override
                                    public void onChanged(Object value) {
                                        Long selectedId = (Long) value;
                                        if (selectedId != null) {
                                            long genreId = selectedId.longValue();
                                            NavHostFragment.findNavController(GenresFragment.this).navigate(new ActionGenresFragmentToSearchFragment("", genreId, 0, null));
                                            viewModel.selectedGenreId.setValue(null);
                                        }
                                    }
                                });
                                ViewDataBinding bindingForRoot = this.binding;
                                if (bindingForRoot != null) {
                                    return bindingForRoot.getRoot();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
