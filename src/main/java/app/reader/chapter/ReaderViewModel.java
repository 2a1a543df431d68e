package app.reader.chapter;

import android.app.Application;

import app.model.Page;
import app.manga.repository.ChapterRepository;

import d.a.a.a.b1.l.w0;
import kotlin.jvm.internal.Intrinsics;

import e.a.a.m;
import e.a.i_2;
import e.a.s;

import h.q.r;

import java.util.List;

public final class ReaderViewModel extends h.q.a {

    public final ChapterRepository repository;
    public final long mangaId;
    public i_2 viewModelJob;
    public final s scope;
    public r<List<Page>> pages;

    public ReaderViewModel(Application application, long mangaId) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        this.mangaId = mangaId;
        this.viewModelJob = w0.a(null, 1, null);
        // No VoidListener is given to the repository, unlike in ChapterListViewModel.
        this.repository = new ChapterRepository(application, null);
        this.scope = w0.a(m.b.plus(this.viewModelJob));
        this.pages = new r<>();

        // ChapterLoadCoroutine starts at construction. pages has no value until it is set.
        w0.a(scope, null, null, new ChapterLoadCoroutine(this, null), 3, null);
    }

    @Override
    public void b() {
        w0.a(this.viewModelJob, null, 1, null);
    }
}
