package app.manga.subscription;

import android.app.Application;
import android.content.Context;

import app.model.Chapter;
import app.model.MangaItem;
import app.manga.repository.MangaRepository;

import d.a.a.a.b1.l.w0;
import kotlin.jvm.internal.Intrinsics;

import e.a.a.m;
import e.a.i_2;
import e.a.s;

import h.q.r;

/**
 * Holds one manga item and whether its list is shown, and launches GetMangaJob in scope on
 * construction.
 */
public final class MangaViewModel extends h.q.a {
    public final MangaRepository repository;
    public final long mangaId;
    public i_2 viewModelJob;
    public final s scope;
    public Context appContext;
    public r<MangaItem> chapter;
    public final r<Boolean> listShown;
    public r<Chapter> page;

    public MangaViewModel(Application application, long mangaId) {
        super(application);
        // The check throws on a null application, so construction stops before any field is
        // set.
        Intrinsics.checkNotNullParameter(application, "application");
        this.mangaId = mangaId;
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "application.applicationContext");
        this.appContext = applicationContext;
        this.viewModelJob = w0.a(null, 1, null);
        this.repository = new MangaRepository(application);
        this.scope = w0.a(m.b.plus(this.viewModelJob));
        this.chapter = new r<>();
        this.page = new r<>();
        this.listShown = new r<>();
        // listShown starts false, so toggleView always reads a value and the first toggle launches
        // SubscribeAction.
        this.listShown.b(false);
        w0.a(this.scope, null, null, new GetMangaJob(this, null), 3, null);
    }

    public final void toggleView() {
        // The value read here is the state before the flip. Hidden becomes shown and subscribes,
        // shown becomes hidden and unsubscribes.
        Boolean isShown = listShown.a();
        if (isShown != null) {
            listShown.b(!isShown);
            if (!isShown) {
                // chapter must already hold the loaded item, or this throws after listShown has
                // been flipped.
                MangaItem item = chapter.a();
                if (item == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                long id = item.id;

                w0.a(this.scope, null, null, new SubscribeAction(this, id, null), 3, null);
            } else {
                MangaItem item = chapter.a();
                if (item == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                long id = item.id;

                w0.a(this.scope, null, null, new UnsubscribeAction(this, id, null), 3, null);
            }
        }
    }

    @Override
    public void b() {
        w0.a(this.viewModelJob, null, 1, null);
    }
}
