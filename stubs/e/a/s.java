// Stand-in name for kotlinx.coroutines.CoroutineScope (short name used by the decompiled code): extends it.
package e.a;

import kotlinx.coroutines.CoroutineScope;

public interface s extends CoroutineScope {
}
