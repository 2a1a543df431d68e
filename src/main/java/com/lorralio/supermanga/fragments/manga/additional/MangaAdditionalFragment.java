package com.lorralio.supermanga.fragments.manga.additional;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lorralio.supermanga.R;
import app.ui.binding.FragmentMangaAdditionalBinding;

import h.l.f;
import h.q.a0;
import h.q.b0;
import h.q.c0;
import h.q.d0;
import h.q.z;

/**
 * Shows additional details of the manga identified by mangaId through a data-bound view model.
 */
public final class MangaAdditionalFragment extends Fragment {
    public FragmentMangaAdditionalBinding binding;
    public final long mangaId;

    @Override
    public void A() {
        mCalled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflated = f.a(inflater, R.layout.fragment_manga_additional, container, false);
        binding = (FragmentMangaAdditionalBinding) inflated;
        Activity activity = getActivity();
        // There is no Application without an attached activity, so view creation fails here.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        binding.setLifecycleOwner(this);

        // The factory receives mangaId, but it is used only when no view model is stored under the
        // key.
        a0 viewModelFactory = new MangaAdditionalViewModelFactory(application, mangaId);
        d0 store = getViewModelStore();
        String canonicalName = MangaAdditionalViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MangaAdditionalViewModel> modelClass = MangaAdditionalViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Reuse the stored view model, otherwise create one through the factory and store it
        z storedViewModel = store.a.get(key);
        // The key depends only on the class, so a reused instance keeps the mangaId it was created
        // with.
        if (modelClass.isInstance(storedViewModel)) {
            if (viewModelFactory instanceof c0) {
                c0 requeryFactory = (c0) viewModelFactory;
            }
        } else {
            storedViewModel = viewModelFactory instanceof b0
                    ? ((b0) viewModelFactory).a(key, MangaAdditionalViewModel.class)
                    : viewModelFactory.a(MangaAdditionalViewModel.class);
            // Any object replaced under the key is handed its b() call.
            z previousViewModel = store.a.put(key, storedViewModel);
            if (previousViewModel != null) {
                previousViewModel.b();
            }
        }
        MangaAdditionalViewModel mangaAdditionalViewModel = (MangaAdditionalViewModel) storedViewModel;
        // The layout reads the view model through data binding, so no observers are registered
        // here.
        binding.setViewModel(mangaAdditionalViewModel);
        return binding.mRoot;
    }

    public MangaAdditionalFragment(long mangaId) {
        this.mangaId = mangaId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
