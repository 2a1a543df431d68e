/*
 * Lets a Kotlin Function1 be passed where the androidx arch-core Function is required, by
 * forwarding apply to invoke.
 */
package app.search;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper<T, R> implements Function<T, R> {

    public final Function1<T, R> function;

    @Override
    public final R apply(T t) {
        return function.invoke(t);
    }

    public FunctionWrapper(Function1<T, R> function) {
        this.function = function;
    }
}
