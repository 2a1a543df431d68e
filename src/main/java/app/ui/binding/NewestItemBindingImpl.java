package app.ui.binding;

import android.view.View;

/**
 * Binds list_item_newest, which has the views and variables of list_item_latest_updates.
 */
public class NewestItemBindingImpl extends LatestUpdatesItemBindingImpl {

    public NewestItemBindingImpl(h.l.e_2 component, View view) {
        super(component, view);
    }
}
