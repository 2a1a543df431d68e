// Stand-in name for a merged bucket of library statics (short name used by the decompiled code): CursorUtil and the
// navigation lookups; each hands on.
package g.a.a.a;

import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.util.CursorUtil;

public final class a {
    private a() {
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name) */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** androidx.navigation.Navigation.findNavController(view) */
    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }

    /** androidx.navigation.fragment.NavHostFragment.findNavController(fragment) */
    public static NavController a(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
