package app.fragments.home;

/**
 * What a home row's holder (PopularItem, RecentItem, LatestUpdatesPresenter) calls when the row is
 * tapped.
 */
public interface MangaClickListener {
    void onMangaClick(long mangaId);
}
