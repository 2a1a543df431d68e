package app.manga.additional;

import android.app.Application;

import app.model.MangaItem;
import app.manga.repository.MangaRepository;

import d.a.a.a.b1.l.w0;
import kotlin.jvm.internal.Intrinsics;

import e.a.a.m;
import e.a.i_2;
import e.a.s;

import h.q.r;

/**
 * Launches GetMangaCoroutine in scope on construction. chapters starts with no value.
 */
public final class ChapterViewModel extends h.q.a {
    public final MangaRepository repository;
    public final long mangaId;
    public i_2 viewModelJob;
    public final s scope;
    public r<MangaItem> chapters;

    public ChapterViewModel(Application application, long mangaId) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        this.mangaId = mangaId;
        this.viewModelJob = w0.a(null, 1, null);
        this.repository = new MangaRepository(application);
        // scope is built on viewModelJob, so b() acting on that job reaches all work launched
        // here.
        this.scope = w0.a(m.b.plus(this.viewModelJob));
        this.chapters = new r<>();

        w0.a(scope, null, null, new GetMangaCoroutine(this, null), 3, null);
    }

    @Override
    public void b() {
        w0.a(viewModelJob, null, 1, null);
    }
}
