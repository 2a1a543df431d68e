/*
 * Reacts to a manga id posted in the view model's navigateToManga by navigating from search to the
 * manga screen with that id, then resets the value to null.
 */
package app.search;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.lorralio.supermanga.fragments.search.SearchFragment;

public final class NavigateToMangaObserver implements Observer<Long> {

    public final SearchFragment fragment;

    @Override
    public void onChanged(Long t) {

        if (t != null) {
            NavHostFragment.findNavController(fragment)
                .navigate(new ActionSearchFragmentToMangaFragment(t, null));
            // Resetting consumes the event, so seeing the same value again does not navigate
            // twice; the null that arrives next is skipped by the check above.
            SearchFragment.getSearchViewModel(fragment).navigateToManga.setValue(null);
        }
    }

    public NavigateToMangaObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
