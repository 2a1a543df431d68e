package com.lorralio.supermanga;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import app.main.RemoteConfigFetchListener;
import app.callback.WindowFocusListener;
import app.ui.binding.BottomNavBinding;
import app.manga.repository.GetMangasFromServerCoroutine;
import app.manga.repository.MangaRepository;
import app.util.AppPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.SetsKt;

import java.util.HashSet;
import java.util.Set;

import d.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\u0018\0 \u001e2\u00020\u0001:\u0001\u001eB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012H\u0002J\u0012\u0010\u0014\u001a\u00020\u00102\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0014J\u0010\u0010\u0017\u001a\u00020\u00102\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\u000e\u0010\u001a\u001a\u00020\u00102\u0006\u0010\u0005\u001a\u00020\u0006J\u0006\u0010\u001b\u001a\u00020\u0010J\u0006\u0010\u001c\u001a\u00020\u0010J\u0006\u0010\u001d\u001a\u00020\u0010R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u00020\nX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u001f", d2 = {"Lcom/lorralio/supermanga/MainActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "appBarConfiguration", "Landroidx/navigation/ui/AppBarConfiguration;", "focusable", "Lcom/lorralio/supermanga/interfaces/IOnFocusListenable;", "mInterstitialAd", "Lcom/google/android/gms/ads/InterstitialAd;", "navController", "Landroidx/navigation/NavController;", "getNavController", "()Landroidx/navigation/NavController;", "setNavController", "(Landroidx/navigation/NavController;)V", "createChannel", "", "channelId", "", "channelName", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onWindowFocusChanged", "hasFocus", "", "setFocusListener", "setupFirebaseRemoteConfig", "setupInterstitialAd", "showInterstitialAd", "Companion", "app_release"}, k = 1, mv = {1, 1, 16})
public final class MainActivity extends AppCompatActivity {
    public NavController navController;
    public InterstitialAd mInterstitialAd;
    public WindowFocusListener focusListener;

    public static MainActivity instance;

    public static final MainActivity getInstance() {
        MainActivity mainActivity = instance;
        if (mainActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return mainActivity;
    }


    public final void setupInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        InterstitialAd interstitialAd = this.mInterstitialAd;
        if (interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        interstitialAd.loadAd(adRequest);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BottomNavBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        instance = this;

        MobileAds.initialize(MainActivity.this);

        setupInterstitialAd();

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        // Reads the key/value entries of the remote config defaults XML
        // Stores the parsed defaults in the remote config's defaults cache
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Fetches the remote config (at most once a minute); the listener below activates it
        RemoteConfigFetchListener fetchListener = new RemoteConfigFetchListener<>(this, remoteConfig);
        remoteConfig.fetch(60L).addOnCompleteListener(fetchListener);

        NavController foundController = Navigation.findNavController(this, R.id.host_fragment);
        if (foundController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.host_fragment);
        } else {
            NavController navController = foundController;
            Intrinsics.checkNotNullExpressionValue(navController, "Navigation.findNavController(this, viewId)");
            this.navController = navController;
            Set topLevelIds = SetsKt.setOf(new Integer[]{R.id.homeFragment, R.id.genresFragment, R.id.libraryFragment});
            Set topLevelDestinations = new HashSet();
            topLevelDestinations.addAll(topLevelIds);

            navController = this.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            } else {
                BottomNavigationView bottomNavigationView = binding.bottomNavigation;
                NavigationUI.setupWithNavController(bottomNavigationView, navController);

                navController = this.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                } else {
                    navController.addOnDestinationChangedListener(new BottomNavVisibilityListener(binding));

                    if (AppPrefs.getDarkLightMode(this) == AppCompatDelegate.MODE_NIGHT_YES) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    }

                    String channelId = this.getString(R.string.notification_channel_manga_update_id);
                    Intrinsics.checkNotNullExpressionValue(channelId, "getString(R.string.notif…_channel_manga_update_id)");
                    String channelName = this.getString(R.string.notification_channel_manga_update_name);
                    Intrinsics.checkNotNullExpressionValue(channelName, "getString(R.string.notif…hannel_manga_update_name)");
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                        notificationChannel.setShowBadge(true);
                        notificationChannel.enableLights(true);
                        notificationChannel.setLightColor(Color.RED);
                        notificationChannel.enableVibration(true);
                        notificationChannel.setDescription(this.getString(R.string.notification_channel_manga_update_description));
                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                        if (notificationManager != null) {
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                    }

                    if (this.getIntent().hasExtra("mangaUpdate")) {
                        String updateType = this.getIntent().getStringExtra("mangaUpdate");
                        if (Intrinsics.areEqual(updateType, "mangaUpdate")) {
                            this.getIntent().removeExtra("mangaUpdate");
                            AppPrefs.setNotificationMangaUpdate(this, true);
                        }
                    }

                    // Loads the mangas only when the current UI mode already matches the chosen theme
                    if (AppPrefs.getDarkLightMode(this) == AppCompatDelegate.MODE_NIGHT_YES) {
                        Resources resource = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(resource, "resources");
                        if ((resource.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                            MangaRepository repository = new MangaRepository(MainActivity.this);
                            BuildersKt.launch(repository.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMangasFromServerCoroutine(repository, false, null));
                            return;
                        }
                    }

                    if (AppPrefs.getDarkLightMode(this) == AppCompatDelegate.MODE_NIGHT_NO) {
                        Resources resource = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(resource, "resources");
                        if ((resource.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                            MangaRepository repository = new MangaRepository(MainActivity.this);

                            BuildersKt.launch(repository.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMangasFromServerCoroutine(repository, false, null));
                            return;
                        }
                    }


                    return;
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.focusListener != null) {
            WindowFocusListener listener = this.focusListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusable");
                throw null;
            } else {
                listener.onWindowFocusChanged(hasFocus);
            }
        }
    }
}
