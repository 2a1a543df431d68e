package app.fragments.home.recents;

import app.fragments.home.MangaClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click holder of a recents row: the row binding calls listener.onMangaClick(mangaId).
 */
public final class RecentItem {
    public final MangaClickListener listener;

    public RecentItem(Function1<Long, Unit> clickListener) {
        this.listener = clickListener::invoke;
    }
}
