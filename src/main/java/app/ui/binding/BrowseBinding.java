/*
 * Declares the base binding for the browse screen layout, holding its buttons, lists, search
 * field, switch and labels as final fields filled once through the constructor. It also carries
 * two view-model fields. Subclasses implement setViewModel to store the home view model and
 * schedule a rebind, while the recents view model field has no setter in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.home.HomeViewModel;
import app.fragments.home.recents.RecentsViewModel;

public abstract class BrowseBinding extends ViewDataBinding {
    public final ImageButton clearCacheButton;
    public final Switch darkModeSwitch;
    public final ImageButton latestButton;
    public final RecyclerView latestUpdatesList;
    public final ImageButton newestButton;
    public final RecyclerView newestList;
    public final ImageButton popularButton;
    public final RecyclerView popularList;
    public RecentsViewModel mRecentsViewModel;
    /**
     * Read by the shown subclass during executeBindings(); when it is null, the status views fall
     * back to VISIBLE.
     */
    public HomeViewModel mViewModel;
    public final ScrollView scrollView;
    public final EditText searchEditText;
    public final RecyclerView statusList;
    public final TextView statusText;
    public final TextView textView19;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * Implementations must store the model and mark it dirty so that the next binding pass reads
     * its LiveData.
     */
    public abstract void setViewModel(HomeViewModel homeViewModel);

    /**
     * Arguments map by position; unlike the fields above, statusList comes before scrollView.
     */
    public BrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton clearCacheButton, Switch darkModeSwitch, ImageButton latestButton, RecyclerView latestUpdatesList, ImageButton newestButton, RecyclerView newestList, ImageButton popularButton, RecyclerView popularList, RecyclerView statusList, ScrollView scrollView, EditText searchEditText, TextView statusText, TextView textView19, TextView textView2, TextView textView3, TextView textView4) {
        // Every view is fixed here for the binding's lifetime, because the fields are final and no
        // setter replaces them.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearCacheButton = clearCacheButton;
        this.darkModeSwitch = darkModeSwitch;
        this.latestButton = latestButton;
        this.latestUpdatesList = latestUpdatesList;
        this.newestButton = newestButton;
        this.newestList = newestList;
        this.popularButton = popularButton;
        this.popularList = popularList;
        this.statusList = statusList;
        this.scrollView = scrollView;
        this.searchEditText = searchEditText;
        this.statusText = statusText;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
