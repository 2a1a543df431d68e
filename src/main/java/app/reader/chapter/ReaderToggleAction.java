package app.reader.chapter;

import com.lorralio.supermanga.fragments.manga.reader.ReaderFragment;
import com.lorralio.supermanga.fragments.manga.reader.ReaderFragment$PagesObserver;

import d.t;

/**
 * Callback whose invoke toggles the controls of the ReaderFragment behind the owning observer and
 * returns t.a.
 */
public final class ReaderToggleAction extends d.z.c.j_2 implements d.z.b.a {
    public final ReaderFragment$PagesObserver owner;

    @Override
    public Object invoke() {
        ReaderFragment.toggleControls(this.owner.this$0);
        return t.a;
    }

    public ReaderToggleAction(ReaderFragment$PagesObserver observer) {
        super(0);
        this.owner = observer;
    }
}
