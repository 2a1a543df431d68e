package app.reader.chapter;

import com.lorralio.supermanga.fragments.manga.reader.ReaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback whose invoke toggles the controls of the owning ReaderFragment and
 * returns Unit.INSTANCE.
 */
public final class ReaderToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReaderFragment owner;

    @Override
    public Unit invoke() {
        ReaderFragment.toggleControls(this.owner);
        return Unit.INSTANCE;
    }

    public ReaderToggleAction(ReaderFragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
