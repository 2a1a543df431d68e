/*
 * Binds a MangaAdditionalViewModel, built by its factory from the Application and mangaId, to the
 * inflated layout so the layout's binding expressions read from it. The id comes either from the
 * constructor or, when the no-argument constructor leaves the -1 marker, from the parent
 * fragment's arguments in onCreate, which runs before onCreateView uses it.
 */
package com.lorralio.supermanga.fragments.manga.additional;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorralio.supermanga.R;
import app.ui.binding.FragmentMangaAdditionalBinding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.manga.additional.MangaAdditionalViewModel;
import app.manga.additional.MangaAdditionalViewModelFactory;

public final class MangaAdditionalFragment extends Fragment {
    public FragmentMangaAdditionalBinding binding;
    /**
     * -1 means not yet known; onCreate replaces it before onCreateView passes it to the factory.
     */
    public long mangaId;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manga_additional, container, false);
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        binding.setLifecycleOwner(this);

        // The factory is only used when the store holds no instance yet, so a view model already
        // kept for this fragment keeps the id it was created with.
        ViewModelProvider.Factory viewModelFactory = new MangaAdditionalViewModelFactory(application, mangaId);
        MangaAdditionalViewModel mangaAdditionalViewModel = new ViewModelProvider(this, viewModelFactory).get(MangaAdditionalViewModel.class);
        binding.setViewModel(mangaAdditionalViewModel);
        return binding.getRoot();
    }

    public MangaAdditionalFragment(long mangaId) {
        this.mangaId = mangaId;
    }

    /**
     * Used when the FragmentManager re-creates this tab: onCreate then reads the id from the
     * arguments of the parent MangaFragment.
     */
    public MangaAdditionalFragment() {
        this(-1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mangaId == -1) {
            // A missing key also yields -1, leaving the marker in place. requireParentFragment and
            // requireArguments throw IllegalStateException when there is no parent or it has no
            // arguments.
            mangaId = requireParentFragment().requireArguments().getLong("mangaId", -1);
        }
    }
}
