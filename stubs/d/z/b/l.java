// Stand-in name for kotlin.jvm.functions.Function1 (short name used by the decompiled code): extends it; invoke(p1)
// is b(p1). R is the result type the decompiled code writes (d.t for Unit); the real type is Function1<P1, Object>,
// so a Kotlin lambda (returning kotlin.Unit) converts to it.
package d.z.b;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, Object> {
    Object b(P1 p1);

    @Override
    default Object invoke(P1 p1) {
        return b(p1);
    }
}
