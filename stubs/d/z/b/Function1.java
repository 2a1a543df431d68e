// Stand-in name for kotlin.jvm.functions.Function1 (a second short name used by the decompiled code): extends it.
package d.z.b;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, Object> {
}
