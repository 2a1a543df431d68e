// Stand-in name for androidx.navigation.NavDirections (short name used by the decompiled code): extends it;
// getArguments() is a(), getActionId() is b().
package h.t;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface k_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
