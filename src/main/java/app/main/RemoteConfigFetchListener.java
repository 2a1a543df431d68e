package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lorralio.supermanga.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the remote config fetch finishes and copies "interstitial_probability" into the
 * "SuperManga" preferences as an int.
 */
public final class RemoteConfigFetchListener<TResult> implements OnCompleteListener<Void> {

    public final MainActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onComplete(Task<Void> task) {
    Intrinsics.checkNotNullParameter(task, "task");
    long value;
    int probability;
    // Activation is chained only after a successful fetch. The preference write below runs either
    // way, using the values already present.
    if (task.isSuccessful()) {
      this.remoteConfig.activate();
    }

      // getLong tries the activated value first, then the default. If neither has the key, 0 is
      // stored.
      value = this.remoteConfig.getLong("interstitial_probability");

      // The narrowing cast keeps only the low 32 bits, so 4294967346 becomes 50.
      probability  = (int)value;

      Context context = this.activity;
    if (context != null) {
      // apply() writes to disk asynchronously, while readers in
      // this process see the new value at once.
      SharedPreferences preferences = context.getSharedPreferences("SuperManga", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();

       editor.putInt("interstitialProbabilityPrefKey", probability).apply();
        return;
    } else {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
  }

  public RemoteConfigFetchListener(MainActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }
        }
