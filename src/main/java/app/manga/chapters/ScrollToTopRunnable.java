package app.manga.chapters;

import android.os.Handler;

import com.lorralio.supermanga.fragments.manga.chapters.MangaChaptersFragment;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002\u00a8\u0006\u0003", d2 = {"<anonymous>",
        "", "run", "com/lorralio/supermanga/fragments/manga/chapters/MangaChaptersFragment$onCreateView$3$1$1"}, k = 3, mv = {1,
        1, 16})
public final class ScrollToTopRunnable implements Runnable {
    public final MangaChaptersFragment owner;
    public final ChapterListViewModel viewModel;

    @Override
    public final void run() {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                MangaChaptersFragment.getBinding(owner).chapterList.scrollToPosition(0);
            }
        }, 700L);
        viewModel.refreshing.setValue(false);
    }

    public ScrollToTopRunnable(MangaChaptersFragment owner, ChapterListViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
    }
}
