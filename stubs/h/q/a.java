// Stand-in name for androidx.lifecycle.AndroidViewModel (short name used by the decompiled code): extends it;
// the overridden b() is onCleared().
package h.q;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class a extends AndroidViewModel implements z {
    public a(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        b();
    }

    /** onCleared() */
    public void b() {
        super.onCleared();
    }
}
