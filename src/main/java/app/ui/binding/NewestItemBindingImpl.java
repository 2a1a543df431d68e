package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds list_item_newest, which has the views and variables of list_item_latest_updates.
 */
public class NewestItemBindingImpl extends LatestUpdatesItemBindingImpl {

    public NewestItemBindingImpl(DataBindingComponent component, View view) {
        super(component, view);
    }
}
