// Stand-in name for kotlin.collections.CollectionsKt / SetsKt (short name used by the decompiled code): each member
// hands on.
package d.w;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class g_2 {
    private g_2() {
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> c(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> a(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** setOf(elements) */
    @SafeVarargs
    public static <T> Set<T> d(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static <T> int a(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
