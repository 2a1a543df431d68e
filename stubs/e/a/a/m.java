// Stand-in name for kotlinx.coroutines.internal.MainDispatcherLoader (short name used by the decompiled code):
// b is its dispatcher, Dispatchers.Main.
package e.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m {
    private m() {
    }

    public static final MainCoroutineDispatcher b = Dispatchers.getMain();
}
