// Stand-in name for kotlin.Unit (short name used by the decompiled code): a is Unit.INSTANCE.
package d;

public final class t {
    private t() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
