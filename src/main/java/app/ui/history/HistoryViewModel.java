package app.ui.history;

import android.app.Application;

import app.model.HistoryEntry;
import app.model.MangaItem;
import app.manga.repository.MangaRepository;

import d.a.a.a.b1.l.w0;
import kotlin.jvm.internal.Intrinsics;

import e.a.a.m;
import e.a.i_2;
import e.a.s;

import h.q.r;

import java.util.ArrayList;
import java.util.List;

public final class HistoryViewModel extends h.q.a {
   public List<MangaItem> items;
   public i_2 job;
   public final r<Long> clickedId;
   public final MangaRepository repository;
   public final s scope;
   public r<List<HistoryEntry>> history;

   public HistoryViewModel(Application application) {
      super(application);
      // job is created before the null check, and the scope below is built from it.
      this.job = w0.a(null, 1, null);
      if (application != null) {
         this.repository = new MangaRepository(application);
         this.scope = w0.a(m.b.plus(this.job));
         this.history = new r<>();
         this.items = new ArrayList<>();
         // The load task gets this only after every field is set; starting it earlier would expose
         // unset fields.
         this.clickedId = new r<>();
         // Start loading in the view-model scope
         w0.a(this.scope, null, null, new LoadHistoryTask(this, null), 3, null);
      } else {
         Intrinsics.checkNotNullParameter(application, "application");
         throw null;
      }
   }

   @Override
   public void b() {
      w0.a(this.job, null, 1, null);
   }
}
