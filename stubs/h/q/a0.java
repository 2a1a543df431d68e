// Stand-in name for androidx.lifecycle.ViewModelProvider.Factory (short name used by the decompiled code): extends it;
// create(Class) is a(Class).
package h.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public interface a0 extends ViewModelProvider.Factory {
    <T extends z> T a(Class<T> modelClass);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) (Object) a((Class) modelClass);
    }
}
