/*
 * Holds a callback that takes a manga id; the unchecked cast only narrows the wildcard type so the
 * field can be called with a Long.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickListenerHolder {

    public final Function1<Long, Unit> clickListener;

    @SuppressWarnings("unchecked")
    public ClickListenerHolder(Function1<? super Long, Unit> clickListener) {
        this.clickListener = (Function1<Long, Unit>) clickListener;
    }
}
