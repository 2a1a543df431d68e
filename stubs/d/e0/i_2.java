// Stand-in name for kotlin.text.StringsKt (short name used by the decompiled code): each member hands on.
package d.e0;

import java.util.List;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** isBlank(text) */
    public static boolean c(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split$default(text, delimiters, ignoreCase, limit, mask): split with the defaults the mask marks */
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
