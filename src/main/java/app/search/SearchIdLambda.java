/*
 * Takes a clicked manga id and posts it to the view model's navigateToManga, where
 * NavigateToMangaObserver picks it up and navigates.
 */
package app.search;

import com.lorralio.supermanga.fragments.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchIdLambda extends Lambda<Unit> implements Function1<Long, Unit> {

    public final SearchFragment fragment;

    @Override
    public Unit invoke(Long id) {
        // Unboxing throws if the id is null.
        long mangaId = id;
        SearchFragment.getSearchViewModel(fragment).navigateToManga.setValue(mangaId);
        return Unit.INSTANCE;
    }

    public SearchIdLambda(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
