package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import b.f.b.a.f.a.dd2;
import b.f.b.a.k.e0;
import b.f.b.a.k.g0;
import b.f.b.a.k.m;
import b.f.d.r.e_2;
import b.f.d.r.n.f;
import b.f.d.r.n.l;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.lorralio.supermanga.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;

/**
 * Runs when the remote config fetch finishes and copies "interstitial_probability" into the
 * "SuperManga" preferences as an int.
 */
public final class RemoteConfigFetchListener<TResult> implements OnCompleteListener<Void> {

    public final MainActivity activity;
    public final e_2 remoteConfig;

    @Override
    public final void onComplete(Task<Void> task) {
    if (task == null) {
      Intrinsics.throwParameterIsNullException("task");
      throw null;
    }
    l handler;
    long value;
    int probability;
    // Activation is chained only after a successful fetch. The preference write below runs either
    // way, using the values already present.
    if (task.isSuccessful()) {
      e_2 config = this.remoteConfig;
      Task<f> fetchAndActivity = config.d.b();
      Task<f> fetch = config.e.b();
      // Activation only starts once both cached config tasks have completed
      Collection collection = Arrays.asList(new Task[]{fetchAndActivity, fetch});
      Task allTasks;
      if (collection.isEmpty()) {
        allTasks = dd2.b((Object) null);
      } else {
        // All tasks are checked for null before any is registered, so a null task throws before
        // the first registration.
        for (Task pending : (Collection<Task>) collection) {
          if (pending == null) {
            throw new NullPointerException("null tasks are not accepted");
          }
        }
        e0<Void> whenAll = new e0<>();
        allTasks = whenAll;
        m counter = new m(collection.size(), whenAll);
        for (Task pending : (Collection<Task>) collection) {
          dd2.a(pending, counter);
        }
      }
      g0 completedTasks = new g0(collection);
      allTasks.continueWithTask(TaskExecutors.MAIN_THREAD, completedTasks)
          .continueWithTask(config.c, new b.f.d.r.c(config, fetchAndActivity, fetch));
    }

      handler = this.remoteConfig.h;
      // l.a is tried on handler.a first, then on handler.b. If neither has the key, a warning is
      // logged and 0 is stored.
      Long activatedValue = l.a(handler.a, "interstitial_probability");
      if (activatedValue != null) {
          value = activatedValue.longValue();
      } else {
          Long defaultValue = l.a(handler.b, "interstitial_probability");
          if (defaultValue != null) {
              value = defaultValue.longValue();
          } else {
              Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Long", "interstitial_probability"));
              value = 0L;
          }
      }

      // The narrowing cast keeps only the low 32 bits, so 4294967346 becomes 50.
      probability  = (int)value;

      Context context = this.activity;
    if (context != null) {
      // Mode 0 is Context.MODE_PRIVATE. apply() writes to disk asynchronously, while readers in
      // this process see the new value at once.
      SharedPreferences preferences = context.getSharedPreferences("SuperManga", 0);
      SharedPreferences.Editor editor = preferences.edit();

       editor.putInt("interstitialProbabilityPrefKey", probability).apply();
        return;
    } else {
      Intrinsics.throwParameterIsNullException("context");
      throw null;
    }
  }

  public RemoteConfigFetchListener(MainActivity activity, e_2 remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }
        }
