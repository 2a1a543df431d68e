package com.lorralio.supermanga.fragments.library.downloads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorralio.supermanga.R;

import app.ui.binding.DownloadsLibraryBindingImpl;
import app.ui.binding.DownloadsLibraryBinding;
import app.main.base.fragments.library.downloads.HomeAdapter;
import app.ui.home.HomeClickHolder;
import app.ui.home.HomeViewModel;
import app.ui.home.HomeViewModelFactory;
import com.lorralio.supermanga.interfaces.Clickable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J&\u0010\r\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u0013"}, d2 = {"Lcom/lorralio/supermanga/fragments/library/downloads/DownloadsLibraryFragment;", "Landroidx/fragment/app/Fragment;", "clickable", "Lcom/lorralio/supermanga/interfaces/Clickable;", "(Lcom/lorralio/supermanga/interfaces/Clickable;)V", "binding", "Lcom/lorralio/supermanga/databinding/FragmentDownloadsLibraryBinding;", "getClickable", "()Lcom/lorralio/supermanga/interfaces/Clickable;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "app_release"}, k = 1, mv = {1, 1, 16})
public final class DownloadsLibraryFragment extends Fragment {
    public DownloadsLibraryBinding binding;
    public final Clickable clickable;

    public DownloadsLibraryFragment(Clickable clickable) {
        this.clickable = clickable;
    }

    /**
     * Used when the FragmentManager re-creates this tab: clicks then go to the parent fragment.
     */
    public DownloadsLibraryFragment() {
        this.clickable = id -> ((Clickable) getParentFragment()).onClick(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads_library, container, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…ontainer, false\n        )");
            this.binding = (DownloadsLibraryBinding) inflated;
            Activity activity = getActivity();
            if (activity != null) {
                Application application = activity.getApplication();
                ViewDataBinding bindingForLifecycle = this.binding;
                if (bindingForLifecycle != null) {
                    bindingForLifecycle.setLifecycleOwner(this);
                    Intrinsics.checkExpressionValueIsNotNull(application, "application");
                    ViewModelProvider.Factory factory = new HomeViewModelFactory(application);
                        // Looks up the view model in the store, creating and storing it when missing
                        HomeViewModel homeViewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);
                        Intrinsics.checkExpressionValueIsNotNull(homeViewModel, "ViewModelProvider(\n     …aryViewModel::class.java)");
                        DownloadsLibraryBinding bindingForImplCheck = this.binding;
                        if (bindingForImplCheck != null) {
                            if ((DownloadsLibraryBindingImpl) bindingForImplCheck == null) {
                                throw null;
                            }
                            SelectedIdLambda selectedIdLambda = new SelectedIdLambda(homeViewModel);
                            HomeClickHolder clickHolder = new HomeClickHolder(selectedIdLambda);
                            HomeAdapter homeAdapter = new HomeAdapter(clickHolder);
                            DownloadsLibraryBinding bindingForLayout = this.binding;
                            if (bindingForLayout != null) {
                                RecyclerView downloadsLibraryList = bindingForLayout.recyclerView;
                                Intrinsics.checkExpressionValueIsNotNull(downloadsLibraryList, "binding.downloadsLibraryList");
                                Context context = getContext();
                                Resources resources = getResources();
                                downloadsLibraryList.setLayoutManager(new GridLayoutManager(context, resources.getInteger(R.integer.grid_number_manga)));
                                DownloadsLibraryBinding bindingForAdapter = this.binding;
                                if (bindingForAdapter != null) {
                                    RecyclerView listForAdapter = bindingForAdapter.recyclerView;
                                    Intrinsics.checkExpressionValueIsNotNull(listForAdapter, "binding.downloadsLibraryList");
                                    listForAdapter.setAdapter(homeAdapter);
                                    homeViewModel.items.observe(getViewLifecycleOwner(), new ListObserver(homeAdapter));
                                    homeViewModel.selectedId.observe(getViewLifecycleOwner(), new Observer() {
                                        @Override
                                        public void onChanged(Object value) {
                                            Number selectedId = (Long) value;
                                            if (selectedId != null) {
                                                DownloadsLibraryFragment.this.clickable.onClick(selectedId.longValue());
                                                // Cleared once handled, so a stored id is not forwarded again
                                                homeViewModel.selectedId.setValue(null);
                                            }
                                        }
                                    });
                                    ViewDataBinding bindingForRoot = this.binding;
                                    if (bindingForRoot != null) {
                                        return bindingForRoot.getRoot();
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
