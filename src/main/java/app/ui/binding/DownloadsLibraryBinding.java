/*
 * Abstract binding base that stores the one RecyclerView of its layout in a final field. A
 * subclass supplies the view from the mapped bindings and does any binding work.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with one RecyclerView, fixed at construction.
 */
public abstract class DownloadsLibraryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public DownloadsLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
