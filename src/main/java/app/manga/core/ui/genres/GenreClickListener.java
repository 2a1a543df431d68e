package app.manga.core.ui.genres;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the function a genre row calls with the genre's id when tapped.
 */
public final class GenreClickListener {
    public final Function1<Long, Unit> clickListener;

    @SuppressWarnings("unchecked")
    public GenreClickListener(Function1<? super Long, Unit> clickListener) {
        this.clickListener = (Function1<Long, Unit>) clickListener;
    }
}
