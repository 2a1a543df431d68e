package app.manga.core.screens.home.latest;

import app.fragments.home.MangaClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click holder of a latest updates or newest row: the row binding calls listener.onMangaClick(mangaId).
 */
public final class LatestUpdatesPresenter {
    public final MangaClickListener listener;

    public LatestUpdatesPresenter(Function1<Long, Unit> clickListener) {
        this.listener = clickListener::invoke;
    }
}
