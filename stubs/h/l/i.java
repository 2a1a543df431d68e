// Short name (h.l.i, with nested a) of the data-binding library's R (R.id): a.dataBinding is the
// view-tag key under which a root view keeps its binding, the app's own R.id.dataBinding here.
package h.l;

public final class i {
    private i() {
    }

    public static final class a {
        public static final int dataBinding = com.lorralio.supermanga.R.id.dataBinding;

        private a() {
        }
    }
}
