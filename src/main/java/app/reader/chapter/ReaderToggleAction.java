package app.reader.chapter;

import com.lorralio.supermanga.fragments.manga.reader.ReaderFragment;

import d.t;

/**
 * Callback whose invoke toggles the controls of the owning ReaderFragment and
 * returns t.a.
 */
public final class ReaderToggleAction extends d.z.c.j_2 implements d.z.b.a {
    public final ReaderFragment owner;

    @Override
    public Object invoke() {
        ReaderFragment.toggleControls(this.owner);
        return t.a;
    }

    public ReaderToggleAction(ReaderFragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
