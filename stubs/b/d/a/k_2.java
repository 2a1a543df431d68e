// Stand-in name for com.bumptech.glide.RequestManager (short name used by the decompiled code): holds the real one and
// hands on; a(type) is as(type), m is its DOWNLOAD_ONLY_OPTIONS (private there, so built here the same way).
package b.d.a;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class k_2 {
    public static final RequestOptions m =
            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true);

    public final RequestManager manager;

    public k_2(RequestManager manager) {
        this.manager = manager;
    }

    /** as(resourceClass) */
    public <T> j_2<T> a(Class<T> resourceClass) {
        return new j_2<>(manager.as(resourceClass));
    }
}
