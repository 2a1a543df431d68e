package com.lorralio.supermanga;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;

import app.main.RemoteConfigFetchListener;
import app.callback.WindowFocusListener;
import app.manga.main.databinding.ActivityMainBinding;
import app.manga.repository.GetMangasFromServerCoroutine;
import app.manga.main.repository.MangaRepository;
import app.util.AppPrefs;

import b.f.b.a.f.a.dd2;
import b.f.b.a.f.a.kb2;
import b.f.b.a.k.e0;
import b.f.d.r.l;
import b.f.d.r.n.k_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import d.a.a.a.b1.l.w0;
import d.w.g_2;

import h.l.e_2;
import h.l.f;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\u0018\0 \u001e2\u00020\u0001:\u0001\u001eB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012H\u0002J\u0012\u0010\u0014\u001a\u00020\u00102\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0014J\u0010\u0010\u0017\u001a\u00020\u00102\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\u000e\u0010\u001a\u001a\u00020\u00102\u0006\u0010\u0005\u001a\u00020\u0006J\u0006\u0010\u001b\u001a\u00020\u0010J\u0006\u0010\u001c\u001a\u00020\u0010J\u0006\u0010\u001d\u001a\u00020\u0010R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u00020\nX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u001f", d2 = {"Lcom/lorralio/supermanga/MainActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "appBarConfiguration", "Landroidx/navigation/ui/AppBarConfiguration;", "focusable", "Lcom/lorralio/supermanga/interfaces/IOnFocusListenable;", "mInterstitialAd", "Lcom/google/android/gms/ads/InterstitialAd;", "navController", "Landroidx/navigation/NavController;", "getNavController", "()Landroidx/navigation/NavController;", "setNavController", "(Landroidx/navigation/NavController;)V", "createChannel", "", "channelId", "", "channelName", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onWindowFocusChanged", "hasFocus", "", "setFocusListener", "setupFirebaseRemoteConfig", "setupInterstitialAd", "showInterstitialAd", "Companion", "app_release"}, k = 1, mv = {1, 1, 16})
public final class MainActivity extends AppCompatActivity {
    public NavController navController;
    public InterstitialAd mInterstitialAd;
    public WindowFocusListener focusListener;

    public static MainActivity instance;

    public static final MainActivity getInstance() {
        MainActivity mainActivity = instance;
        if (mainActivity == null) {
            Intrinsics.b("instance");
            throw null;
        }
        return mainActivity;
    }


    public final void setupInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        InterstitialAd interstitialAd = this.mInterstitialAd;
        if (interstitialAd == null) {
            Intrinsics.b("mInterstitialAd");
            throw null;
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest build = new AdRequest(builder, null);

        interstitialAd.loadAd(build);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        e_2 bindingComponent = f.b;
        setContentView(R.layout.activity_main);
        View contentView = this.getWindow().getDecorView().findViewById(android.R.id.content);

        ActivityMainBinding binding = (ActivityMainBinding) f.a(bindingComponent, (ViewGroup)contentView, 0, R.layout.activity_main);
        instance = this;

        kb2.a().a(MainActivity.this, null, null);

        setupInterstitialAd();

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.a();
        FirebaseRemoteConfig remoteConfig = firebaseApp.d_4.a(l.class).a("firebase");
        Intrinsics.a(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        HashMap localDefaultsMap = new HashMap();
        // Reads the key/value entries of the remote config defaults XML
        try {
            Resources resources = remoteConfig.a.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults);

                String key = null;
                String value = null;
                String currentTag = null;
                int eventType = parser.getEventType();

                while(eventType != 1) {
                    switch(eventType) {
                        case 2:
                            currentTag = parser.getName();
                            break;
                        case 3:
                            if (parser.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    localDefaultsMap.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }

                                key = null;
                                value = null;
                            }

                            currentTag = null;
                            break;
                        case 4:
                            if (currentTag != null) {
                                byte tagIndex = -1;
                                switch(currentTag.hashCode()) {
                                    case 106079:
                                        if (currentTag.equals("key")) {
                                            tagIndex = 0;
                                        }
                                        break;
                                    case 111972721:
                                        if (currentTag.equals("value")) {
                                            tagIndex = 1;
                                        }
                                }

                                switch(tagIndex) {
                                    case 0:
                                        key = parser.getText();
                                        break;
                                    case 1:
                                        value = parser.getText();
                                        break;
                                    default:
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                }
                            }
                            break;
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        // Stores the parsed defaults in the remote config's defaults cache
        setDefaults: {
            b.f.d.r.n.f defaultsContainer;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                b.f.d.r.n.f.b_2 containerBuilder = b.f.d.r.n.f.a();
                containerBuilder.a = new JSONObject(localDefaultsMap);
                defaultsContainer = containerBuilder.a();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                dd2.b((Object) null);
                break setDefaults;
            }
            b.f.b.a.k.h_2<b.f.d.r.n.f> putTask = remoteConfig.f.a(defaultsContainer);
            b.f.d.r.a putListener = b.f.d.r.a.a;
            e0 putTaskImpl = (e0) putTask;
            if (putTaskImpl == null) {
                throw null;
            }
            putTaskImpl.a(b.f.b.a.k.j_2.a, putListener);
        }

        // Fetches the remote config (no minimum interval in developer mode), then activates it
        k_2 fetchHandler = remoteConfig.g;
        long minimumFetchInterval = fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false) ? 0L : 60L;
        b.f.b.a.k.h_2 fetchTask = fetchHandler.f.b().b(fetchHandler.c, cachedTask -> k_2.a(fetchHandler, minimumFetchInterval, cachedTask));
        b.f.d.r.d_2 activateListener = b.f.d.r.d_2.a;
        b.f.b.a.k.h_2 activateTask = ((e0) fetchTask).a(b.f.b.a.k.j_2.a, activateListener);
        RemoteConfigFetchListener fetchListener = new RemoteConfigFetchListener<>(this, remoteConfig);
        ((e0) activateTask).a(b.f.b.a.k.j_2.a, fetchListener);

        NavController foundController = g.a.a.a.a.a((View)h.i.d.a.a(this, R.id.host_fragment));
        if (foundController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131361963");
        } else {
            NavController navController = foundController;
            Intrinsics.a(navController, "Navigation.findNavController(this, viewId)");
            this.navController = navController;
            Set topLevelIds = g_2.d(new Integer[]{R.id.homeFragment, R.id.genresFragment, R.id.libraryFragment});
            Set set = (Set)(new HashSet());
            set.addAll(topLevelIds);

            navController = this.navController;
            if (navController == null) {
                Intrinsics.b("navController");
                throw null;
            } else {
                BottomNavigationView bottomNavigationView = binding.bottomNavigation;
                bottomNavigationView.setOnNavigationItemSelectedListener(new h.t.x.a(navController));

                WeakReference weakReference = new WeakReference(bottomNavigationView);

                navController.a(new h.t.x.b_2(weakReference, navController));

                navController = this.navController;
                if (navController == null) {
                    Intrinsics.b("navController");
                    throw null;
                } else {
                    navController.a(new BottomNavVisibilityListener(binding));

                    if (AppPrefs.getDarkLightMode(this) == 2) {
                        AppCompatDelegate.setDefaultNightMode(2);
                    } else {
                        AppCompatDelegate.setDefaultNightMode(1);
                    }

                    String channelId = this.getString(R.string.notification_channel_manga_update_id);
                    Intrinsics.a(channelId, "getString(R.string.notif…_channel_manga_update_id)");
                    String channelName = this.getString(R.string.notification_channel_manga_update_name);
                    Intrinsics.a(channelName, "getString(R.string.notif…hannel_manga_update_name)");
                    int importance = 3;
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                        notificationChannel.setShowBadge(true);
                        notificationChannel.enableLights(true);
                        notificationChannel.setLightColor(-65536);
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
                    if (AppPrefs.getDarkLightMode(this) == 2) {
                        Resources resource = this.getResources();
                        Intrinsics.a(resource, "resources");
                        if ((resource.getConfiguration().uiMode & 48) == 32) {
                            MangaRepository repository = new MangaRepository(MainActivity.this);
                            w0.a(repository.uiScope, null, null, new GetMangasFromServerCoroutine(repository, false, null), 3, null);
                            return;
                        }
                    }

                    if (AppPrefs.getDarkLightMode(this) == 1) {
                        Resources resource = this.getResources();
                        Intrinsics.a(resource, "resources");
                        if ((resource.getConfiguration().uiMode & 48) == 16) {
                            MangaRepository repository = new MangaRepository(MainActivity.this);

                            w0.a(repository.uiScope, null, null, new GetMangasFromServerCoroutine(repository, false, null), 3, null);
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
                Intrinsics.b("focusable");
                throw null;
            } else {
                listener.onWindowFocusChanged(hasFocus);
            }
        }
    }
}
