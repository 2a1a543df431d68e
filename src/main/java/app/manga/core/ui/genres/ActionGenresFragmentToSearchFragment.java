/*
 * Navigation action carrying three search arguments. getArguments packs them into a new Bundle on
 * each call under the keys searchWord, genreId and sortId. getActionId names the nav graph action
 * the controller follows.
 */
package app.manga.core.ui.genres;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lorralio.supermanga.R;

/**
 * From the genres to the search screen (despite the name), with the search word, the genre and
 * the sort.
 */
public class ActionGenresFragmentToSearchFragment implements NavDirections {
    public final String searchWord;
    public final long genreId;
    public final int sortId;

    public ActionGenresFragmentToSearchFragment(String searchWord, long genreId, int sortId, DefaultConstructorMarker marker) {
        this.searchWord = searchWord;
        this.genreId = genreId;
        this.sortId = sortId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The keys must match the argument names the search destination reads; a null searchWord
        // is stored as null.
        result.putString("searchWord", searchWord);
        result.putLong("genreId", genreId);
        result.putInt("sortId", sortId);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_genresFragment_to_searchFragment;
    }
}
