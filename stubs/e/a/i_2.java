// Stand-in name for kotlinx.coroutines.Job / CompletableJob (short name used by the decompiled code): it is the real
// Job implementation that Job() builds (kotlinx.coroutines.JobImpl), under this name.
package e.a;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class i_2 extends JobImpl {
    public i_2(Job parent) {
        super(parent);
    }
}
