// Stand-in name for kotlin.Unit (a second short name used by the decompiled code): a is Unit.INSTANCE.
package d;

public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
