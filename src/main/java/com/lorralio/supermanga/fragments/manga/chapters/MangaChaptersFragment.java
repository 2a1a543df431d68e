package com.lorralio.supermanga.fragments.manga.chapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorralio.supermanga.R;
import com.lorralio.supermanga.interfaces.Clickable;

import app.callback.VoidListener;
import app.manga.chapters.ChapterClickHandler;
import app.manga.chapters.ChapterListAdapter;
import app.manga.chapters.ChapterListViewModel;
import app.manga.chapters.ChapterListViewModelFactory;
import app.manga.chapters.ScrollToTopRunnable;
import app.model.Chapter;
import app.ui.binding.AbstractChapterListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The Chapters tab of a manga: its chapters, highest index first until the sort button reverses
 * them; a row click goes to the Clickable.
 */
public final class MangaChaptersFragment extends Fragment {
    public AbstractChapterListBinding binding;
    public Clickable clickable;
    public VoidListener dataChangeListener;
    public long mangaId;
    // Holds the view model, so it outlives this tab's views.
    public Fragment owner;
    public ChapterListViewModel viewModel;
    public boolean descending = true;

    public MangaChaptersFragment(Clickable clickable, VoidListener dataChangeListener, long mangaId, Fragment owner) {
        this.clickable = clickable;
        this.dataChangeListener = dataChangeListener;
        this.mangaId = mangaId;
        this.owner = owner;
    }

    /**
     * Used when the FragmentManager re-creates this tab: onCreate then takes the parent
     * MangaFragment as clickable, listener and owner, and the id from its arguments.
     */
    public MangaChaptersFragment() {
        this(null, null, -1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (owner == null) {
            owner = requireParentFragment();
            clickable = (Clickable) owner;
            dataChangeListener = (VoidListener) owner;
            mangaId = owner.requireArguments().getLong("mangaId", -1);
        }
    }

    public static AbstractChapterListBinding getBinding(MangaChaptersFragment fragment) {
        return fragment.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manga_chapters, container, false);
        viewModel = new ViewModelProvider(owner, new ChapterListViewModelFactory(requireActivity().getApplication(), mangaId, dataChangeListener))
                .get(ChapterListViewModel.class);

        ChapterListAdapter adapter = new ChapterListAdapter(new ChapterClickHandler(id -> {
            clickable.onClick(id);
            return Unit.INSTANCE;
        }));
        binding.chapterList.setAdapter(adapter);
        // The view model changes read and current flags in place, so every row is bound again.
        viewModel.chapters.observe(getViewLifecycleOwner(), chapters -> adapter.submitList(ordered(chapters), adapter::notifyDataSetChanged));
        binding.descendingSortButton.setOnClickListener(view -> {
            descending = !descending;
            viewModel.refreshing.setValue(true);
            adapter.submitList(ordered(viewModel.chapters.getValue()), new ScrollToTopRunnable(this, viewModel));
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Chapters opened from this screen are marked read when it shows again.
        viewModel.updateChapterFlags();
    }

    private List<Chapter> ordered(List<Chapter> chapters) {
        if (chapters == null) {
            return null;
        }
        List<Chapter> list = new ArrayList<>(chapters);
        if (!descending) {
            Collections.reverse(list);
        }
        return list;
    }
}
