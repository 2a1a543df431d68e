/*
 * Holds a non-null, no-argument page-click callback, which PageAdapter hands to each page binding
 * through setPage.
 */
package app.reader.chapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PageClickHandler {
    public final Function0<Unit> clickListener;

    public PageClickHandler(Function0<Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.clickListener = clickListener;
    }
}
