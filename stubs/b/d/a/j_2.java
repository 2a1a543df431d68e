// Stand-in name for com.bumptech.glide.RequestBuilder (short name used by the decompiled code): holds the real one and
// hands on; a(options) is apply(options); K and N are its model and isModelSet, which load(model) sets, so a(target)
// is load(K) (when N) then into(target).
package b.d.a;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

public final class j_2<T> {
    public final RequestBuilder<T> builder;
    /** model */
    public Object K;
    /** isModelSet */
    public boolean N;

    public j_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** apply(options) */
    public j_2<T> a(BaseRequestOptions<?> options) {
        return new j_2<>(builder.apply(options));
    }

    /** into(target) */
    public <Y extends Target<T>> Y a(Y target) {
        return (N ? builder.load(K) : builder).into(target);
    }
}
