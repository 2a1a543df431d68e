/*
 * Base class for the recents library screen, holding only its RecyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecentsLibraryBinding extends ViewDataBinding {

	public final RecyclerView list;

	public AbstractRecentsLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
		super(_bindingComponent, _root, _localFieldCount);
		this.list = list;
	}
}
