package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with one RecyclerView, fixed at construction.
 */
public abstract class DownloadsLibraryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public DownloadsLibraryBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
