// Stand-in name for R8's outlined StringBuilder helpers (short name used by the decompiled code): each hands on to
// StringBuilder.
package b.c.a.a;

import com.squareup.moshi.JsonReader;

public final class a {
    private a() {
    }

    /** new StringBuilder().append(text) */
    public static StringBuilder a(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** builder.append(reader.getPath()).toString() */
    public static String a(JsonReader reader, StringBuilder builder) {
        builder.append(reader.getPath());
        return builder.toString();
    }
}
