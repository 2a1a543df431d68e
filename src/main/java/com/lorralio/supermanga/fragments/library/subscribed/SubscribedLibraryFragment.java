/*
 * Shows the view model's history list in a grid and passes item clicks on to the Clickable it
 * holds. onResume relies on onCreateView having already assigned subscribedLibraryViewModel,
 * because it launches the reload on that model's scope. A click takes two hops: the listener
 * launches a repository coroutine and writes the id into clickedId, and the clickedId observer
 * then hands the id to onIdChanged and resets clickedId to null.
 */
package com.lorralio.supermanga.fragments.library.subscribed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorralio.supermanga.R;
import app.ui.binding.FragmentSubscribedLibraryBinding;
import app.ui.history.HistoryClickHolder;
import app.ui.history.HistoryViewModel;
import app.ui.history.HistoryViewModelFactory;
import app.ui.history.LoadHistoryTask;
import com.lorralio.supermanga.interfaces.Clickable;
import app.manga.repository.MangaRepository;
import app.manga.repository.ReadSubscribedMangaCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

public final class SubscribedLibraryFragment extends Fragment {
    public FragmentSubscribedLibraryBinding binding;
    public HistoryViewModel subscribedLibraryViewModel;
    /**
     * Receives each clicked id through onIdChanged in the clickedId observer.
     */
    public final Clickable clickable;

    public SubscribedLibraryFragment(Clickable clickable) {
        super();
        this.clickable = clickable;
    }

    /**
     * Used when the FragmentManager re-creates this tab: clicks then go to the parent fragment,
     * the LibraryFragment that holds the tabs.
     */
    public SubscribedLibraryFragment() {
        // The cast runs each time this lambda runs, not at construction, so getParentFragment is
        // read at that moment. A parent that is not a Clickable throws ClassCastException there.
        this.clickable = id -> ((Clickable) getParentFragment()).onClick(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the tab starts a fresh load. A resume without
        // a prior onCreateView would hit a null field here.
        HistoryViewModel viewModel = subscribedLibraryViewModel;
        // Reload the library on the view model's scope, default context and start mode
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHistoryTask(viewModel, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscribed_library, container, false);
        Activity activity = getActivity();
        // Fails fast when the fragment is detached, since the factory needs the Application.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        binding.setLifecycleOwner(this);

        ViewModelProvider.Factory viewModelFactory = new HistoryViewModelFactory(application);
        // Every view creation uses the same key, so a recreated view gets the instance already
        // held in the store.
        // Reuse the stored view model, otherwise create one through the factory and store it
        subscribedLibraryViewModel = new ViewModelProvider(this, viewModelFactory).get(HistoryViewModel.class);

        // A Kotlin Function1 of arity 1, set by super(1). invoke receives the clicked id boxed as
        // a Number and returns Unit.
        final class ClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object idValue) {
                long id = ((Number) idValue).longValue();
                Context context = SubscribedLibraryFragment.this.getContext();
                // Intrinsics.throwNpe throws a NullPointerException, so the throw null after it is
                // never reached. A click arriving after the fragment has lost its context ends
                // here.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A new MangaRepository is built for each click. ReadSubscribedMangaCoroutine is
                // launched on that repository's repositoryScope, not on the view model's scope.
                MangaRepository mangaRepository = new MangaRepository(context);
                BuildersKt.launch(mangaRepository.repositoryScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ReadSubscribedMangaCoroutine(mangaRepository, id, null));
                // The id goes through clickedId instead of straight to clickable, so the observer
                // below delivers it. setValue must be called on the main thread, where click
                // callbacks run.
                SubscribedLibraryFragment.this.subscribedLibraryViewModel.clickedId.setValue(Long.valueOf(id));
                return Unit.INSTANCE;
            }

            public ClickListener() {
                super(1);
            }
        }
        ClickListener clickListener = new ClickListener();
        HistoryClickHolder clickHolder = new HistoryClickHolder(clickListener);
        SubscribedLibraryAdapter adapter = new SubscribedLibraryAdapter(clickHolder);

        RecyclerView subscribedLibraryList = binding.subscribedLibraryList;
        Context context = getContext();
        int spanCount = getResources().getInteger(R.integer.grid_number_manga);
        subscribedLibraryList.setLayoutManager(new GridLayoutManager(context, spanCount));
        subscribedLibraryList.setAdapter(adapter);

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // and a recreated view registers fresh ones instead of adding duplicates.
        subscribedLibraryViewModel.history.observe(getViewLifecycleOwner(), new ListObserver(adapter));
        subscribedLibraryViewModel.clickedId.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Number clickedId = (Long) value;
                if (clickedId != null) {
                    long id = clickedId.longValue();
                    SubscribedLibraryFragment.this.clickable.onIdChanged(id);
                    // Resetting to null consumes the event. When a new view observes the retained
                    // view model, LiveData redelivers the latest value, which is then null and
                    // skipped, so onIdChanged is not called twice for one click.
                    SubscribedLibraryFragment.this.subscribedLibraryViewModel.clickedId.setValue(null);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
