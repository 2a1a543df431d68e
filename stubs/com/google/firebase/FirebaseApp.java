// Stand-in for com.google.firebase.FirebaseApp (Firebase core; not served): the default app, which
// holds the application context the other Firebase stand-ins use. The real library is set up at
// start by its init provider; here the default app takes the process's application when first asked.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(ActivityThread.currentApplication());
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
