package app.reader.chapter;

import d.t;
import d.z.c.i_2;

/**
 * Holds a non-null tap callback. A null argument throws before any field is set.
 */
public final class PageTapHandler {
    public final d.z.b.a<t> clickListener;

    public PageTapHandler(d.z.b.a<t> clickListener) {
        if (clickListener == null) {
            i_2.a("clickListener");
            throw null;
        }

        this.clickListener = clickListener;
    }

}
