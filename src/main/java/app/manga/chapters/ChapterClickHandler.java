package app.manga.chapters;

import d.t;
import d.z.b.l;
import d.z.c.i_2;

public final class ChapterClickHandler {
    public final l<Long, t> clickListener;

    public ChapterClickHandler(l<? super Long, t> clickListener) {
        if (clickListener == null) {
            i_2.a("clickListener");
            throw null;
        }

        // The listener must be non-null. It is stored with an unchecked cast to l<Long, t>.
        this.clickListener = (l<Long, t>) clickListener;
    }

}
