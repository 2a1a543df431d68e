package com.lorralio.supermanga.fragments.library.recents;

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

import app.main.base.fragments.library.recents.FavoritesAdapter;
import app.library.recents.FavoritesClickHolder;
import app.library.recents.FavoritesViewModel;
import app.library.recents.FavoritesViewModelFactory;
import app.library.recents.InitializeRecentCoroutine;
import app.ui.binding.AbstractRecentsLibraryBinding;
import app.ui.binding.RecentsLibraryBinding;
import app.callback.LongListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

@Metadata(bv = {1, 0, 3}, d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J&\u0010\u0011\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u00162\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\b\u0010\u0017\u001a\u00020\u000eH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018"}, d2 = {"Lcom/lorralio/supermanga/fragments/library/recents/RecentsLibraryFragment;", "Landroidx/fragment/app/Fragment;", "clickable", "Lcom/lorralio/supermanga/interfaces/Clickable;", "(Lcom/lorralio/supermanga/interfaces/Clickable;)V", "binding", "Lcom/lorralio/supermanga/databinding/FragmentRecentsLibraryBinding;", "getClickable", "()Lcom/lorralio/supermanga/interfaces/Clickable;", "mAdView", "Lcom/google/android/gms/ads/AdView;", "recentsLibraryViewModel", "Lcom/lorralio/supermanga/fragments/library/recents/RecentsLibraryViewModel;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onResume", "app_release"}, k = 1, mv = {1, 1, 16})
public final class RecentsLibraryFragment extends Fragment {
    public AbstractRecentsLibraryBinding binding;
    public final LongListener clickable;
    public FavoritesViewModel recentsLibraryViewModel;

    public RecentsLibraryFragment(LongListener clickable) {
        Intrinsics.checkNotNullParameter(clickable, "clickable");
        this.clickable = clickable;
    }

    /**
     * Used when the FragmentManager re-creates this tab: clicks then go to the parent fragment,
     * the LibraryFragment that holds the tabs.
     */
    public RecentsLibraryFragment() {
        this.clickable = id -> ((LongListener) getParentFragment()).onIdChanged(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        FavoritesViewModel favoritesViewModel = this.recentsLibraryViewModel;
        if (favoritesViewModel != null) {
            BuildersKt.launch(favoritesViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitializeRecentCoroutine(favoritesViewModel, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recentsLibraryViewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_recents_library, container, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…ontainer, false\n        )");
            this.binding = (AbstractRecentsLibraryBinding) inflated;
            Activity activity = getActivity();
            if (activity != null) {
                Application application = activity.getApplication();
                ViewDataBinding bindingForLifecycle = this.binding;
                if (bindingForLifecycle != null) {
                    bindingForLifecycle.setLifecycleOwner(this);
                    Intrinsics.checkExpressionValueIsNotNull(application, "application");
                    ViewModelProvider.Factory factory = new FavoritesViewModelFactory(application);
                        // Looks up the view model in the store, creating and storing it when missing
                        FavoritesViewModel viewModel = new ViewModelProvider(this, factory).get(FavoritesViewModel.class);
                        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(\n     …aryViewModel::class.java)");
                        this.recentsLibraryViewModel = viewModel;
                        AbstractRecentsLibraryBinding bindingForImplCheck = this.binding;
                        if (bindingForImplCheck != null) {
                            FavoritesViewModel favoritesViewModel = this.recentsLibraryViewModel;
                            if (favoritesViewModel != null) {
                                if ((RecentsLibraryBinding) bindingForImplCheck == null) {
                                    throw null;
                                }
                                final class ClickedIdHandler extends Lambda implements Function1 {
                                    ClickedIdHandler() {
                                        super(1);
                                    }

                                    @Override
                                    public Object invoke(final Object idValue) {
                                        long id = ((Number) idValue).longValue();
                                        FavoritesViewModel recentsViewModel = RecentsLibraryFragment.this.recentsLibraryViewModel;
                                        if (recentsViewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("recentsLibraryViewModel");
                                            throw null;
                                        }
                                        recentsViewModel.clickedId.setValue(Long.valueOf(id));
                                        return Unit.INSTANCE;
                                    }
                                }
                                ClickedIdHandler clickedIdHandler = new ClickedIdHandler();
                                FavoritesClickHolder clickHolder = new FavoritesClickHolder(clickedIdHandler);
                                FavoritesAdapter favoritesAdapter = new FavoritesAdapter(clickHolder);
                                AbstractRecentsLibraryBinding bindingForLayout = this.binding;
                                if (bindingForLayout != null) {
                                    RecyclerView recentsLibraryList = bindingForLayout.list;
                                    Intrinsics.checkExpressionValueIsNotNull(recentsLibraryList, "binding.recentsLibraryList");
                                    Context context = getContext();
                                    Resources resources = getResources();
                                    recentsLibraryList.setLayoutManager(new GridLayoutManager(context, resources.getInteger(R.integer.grid_number_manga)));
                                    AbstractRecentsLibraryBinding bindingForAdapter = this.binding;
                                    if (bindingForAdapter != null) {
                                        RecyclerView listForAdapter = bindingForAdapter.list;
                                        Intrinsics.checkExpressionValueIsNotNull(listForAdapter, "binding.recentsLibraryList");
                                        listForAdapter.setAdapter(favoritesAdapter);
                                        FavoritesViewModel viewModelForFavorites = this.recentsLibraryViewModel;
                                        if (viewModelForFavorites != null) {
                                            viewModelForFavorites.favorites.observe(getViewLifecycleOwner(), new ListObserver(favoritesAdapter));
                                            FavoritesViewModel viewModelForClicks = this.recentsLibraryViewModel;
                                            if (viewModelForClicks != null) {
                                                viewModelForClicks.clickedId.observe(getViewLifecycleOwner(), new Observer() {
                                                    @Override
                                                    public void onChanged(final Object value) {
                                                        Number clickedId = (Long) value;
                                                        if (clickedId != null) {
                                                            final long id = clickedId.longValue();
                                                            RecentsLibraryFragment.this.clickable.onIdChanged(id);
                                                            FavoritesViewModel recentsViewModel = RecentsLibraryFragment.this.recentsLibraryViewModel;
                                                            if (recentsViewModel == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("recentsLibraryViewModel");
                                                                throw null;
                                                            }
                                                            recentsViewModel.clickedId.setValue(null);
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
                                            Intrinsics.throwUninitializedPropertyAccessException("recentsLibraryViewModel");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("recentsLibraryViewModel");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("recentsLibraryViewModel");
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
