// Stand-in name for kotlin.jvm.internal.Lambda (a second short name used by the decompiled code): extends it.
package d.z.c;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
