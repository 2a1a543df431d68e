// Stand-in name for kotlin.jvm.functions.Function0 (short name used by the decompiled code): extends it. R is the
// result type the decompiled code writes (d.t for Unit); the real type is Function0<Object>, so a Kotlin lambda
// (returning kotlin.Unit) converts to it.
package d.z.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<Object> {
}
