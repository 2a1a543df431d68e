package app.manga.chapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterClickHandler {
    public final Function1<Long, Unit> clickListener;

    public ChapterClickHandler(Function1<? super Long, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        // The listener must be non-null. It is stored with an unchecked cast to Function1<Long, Unit>.
        this.clickListener = (Function1<Long, Unit>) clickListener;
    }

}
