// Stand-in name for a merged bucket of kotlinx.coroutines statics (short name used by the decompiled code):
// Job(), CoroutineScope(context), launch and cancel, each handing on.
package d.a.a.a.b1.l;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class w0 {
    private w0() {
    }

    /** Job$default(parent, mask, marker): JobKt.Job(parent), the JobImpl that e.a.i_2 is */
    public static e.a.i_2 a(Job parent, int mask, Object marker) {
        return new e.a.i_2(parent);
    }

    /** CoroutineScopeKt.CoroutineScope(context) */
    public static e.a.s a(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /** launch$default(scope, context, start, block, mask, marker): launch with the defaults the mask marks */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job a(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** cancel$default(job, cause, mask, marker): job.cancel(cause), cause null by default */
    public static void a(Job job, CancellationException cause, int mask, Object marker) {
        job.cancel((mask & 1) != 0 ? null : cause);
    }
}
