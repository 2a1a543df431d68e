/*
 * Abstract base that keeps the RecyclerView of the subscribed library layout in a final field, set
 * once by the constructor from the view the subclass maps.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single list view of the subscribed library screen.
 */
public abstract class FragmentSubscribedLibraryBinding extends ViewDataBinding {
    public final RecyclerView subscribedLibraryList;

    public FragmentSubscribedLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView subscribedLibraryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribedLibraryList = subscribedLibraryList;
    }
}
