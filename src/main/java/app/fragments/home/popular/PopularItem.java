package app.fragments.home.popular;

import app.fragments.home.MangaClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click holder of a popular row: the row binding calls listener.onMangaClick(mangaId).
 */
public final class PopularItem {
    public final MangaClickListener listener;

    public PopularItem(Function1<Long, Unit> clickListener) {
        this.listener = clickListener::invoke;
    }
}
