/*
 * Abstract binding base whose constructor stores the layout's one RecyclerView in a final field;
 * it adds no variables, setters or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Second base with one RecyclerView. GenresListBindingImpl extends this one.
 */
public abstract class GenresListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public GenresListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
