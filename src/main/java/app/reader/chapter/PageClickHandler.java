package app.reader.chapter;

import d.t;
import d.z.c.i_2;

/**
 * Holds a non-null click callback. A null argument throws before any field is set.
 */
public final class PageClickHandler {
    public final d.z.b.a<t> clickListener;

    public PageClickHandler(d.z.b.a<t> clickListener) {
        if (clickListener == null) {
            i_2.a("clickListener");
            throw null;
        }

        this.clickListener = clickListener;
    }
}
