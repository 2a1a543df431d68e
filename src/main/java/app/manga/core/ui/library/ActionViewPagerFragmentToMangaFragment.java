/*
 * Navigation directions that put the manga id into a Bundle under the key "mangaId" and use the
 * library-to-manga action as the action id.
 */
package app.manga.core.ui.library;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lorralio.supermanga.R;

/**
 * From the library to the manga screen, with the manga's id.
 */
public class ActionViewPagerFragmentToMangaFragment implements NavDirections {
    public final long mangaId;

    /**
     * The marker argument is ignored; only the id is kept.
     */
    public ActionViewPagerFragmentToMangaFragment(long mangaId, DefaultConstructorMarker marker) {
        this.mangaId = mangaId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to one result don't show
        // up in later ones.
        Bundle result = new Bundle();
        result.putLong("mangaId", mangaId);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_libraryFragment_to_mangaFragment;
    }
}
