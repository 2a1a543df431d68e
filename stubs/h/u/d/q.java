// Stand-in name for androidx.recyclerview.widget.DiffUtil (short name used by the decompiled code): its nested
// ItemCallback (d_2) extends the real one.
package h.u.d;

import androidx.recyclerview.widget.DiffUtil;

public final class q {
    private q() {
    }

    /** DiffUtil.ItemCallback: a(old, new) is areContentsTheSame, b(old, new) is areItemsTheSame. */
    public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
