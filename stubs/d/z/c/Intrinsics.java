// Stand-in name for kotlin.jvm.internal.Intrinsics (a second short name used by the decompiled code): each member
// hands on.
package d.z.c;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** throwParameterIsNullException(name): the parameter-is-null NullPointerException */
    public static void a(String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** checkExpressionValueIsNotNull(value, expression) */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** throwUninitializedPropertyAccessException(name) */
    public static void b(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
