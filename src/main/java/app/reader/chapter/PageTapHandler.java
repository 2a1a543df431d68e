/*
 * Holds a non-null, no-argument callback to run on a page tap; passing null throws at
 * construction.
 */
package app.reader.chapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PageTapHandler {
    public final Function0<Unit> clickListener;

    public PageTapHandler(Function0<Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.clickListener = clickListener;
    }

}
