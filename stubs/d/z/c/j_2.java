// Stand-in name for kotlin.jvm.internal.Lambda (short name used by the decompiled code): extends it.
package d.z.c;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
