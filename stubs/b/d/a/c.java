// Stand-in name for com.bumptech.glide.Glide (short name used by the decompiled code): c(context) is
// Glide.with(context).
package b.d.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class c {
    private c() {
    }

    /** Glide.with(context) */
    public static k_2 c(Context context) {
        return new k_2(Glide.with(context));
    }
}
