// Stand-in name for kotlin.jvm.internal.Intrinsics (short name used by the decompiled code): each member hands on.
package d.z.c;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }

    /** throwParameterIsNullException(name): the parameter-is-null NullPointerException */
    public static void a(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** checkExpressionValueIsNotNull(value, expression) */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual(first, second) */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** stringPlus(self, other) */
    public static String a(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    /** throwNpe() */
    public static void a() {
        Intrinsics.throwNpe();
    }
}
