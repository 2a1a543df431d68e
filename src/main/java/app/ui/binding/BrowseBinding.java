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

/**
 * Home screen views plus two view models. Only mViewModel has a setter in this class.
 */
public abstract class BrowseBinding extends ViewDataBinding {
    public final ImageButton clearCacheButton;
    public final Switch darkModeSwitch;
    public final ImageButton latestButton;
    public final RecyclerView latestUpdatesList;
    public final ImageButton newestButton;
    public final RecyclerView newestList;
    public final ImageButton popularButton;
    public final RecyclerView popularList;
    public RecentsViewModel mPopularViewModel;
    public HomeViewModel mViewModel;
    public final ScrollView scrollView;
    public final EditText searchEditText;
    public final RecyclerView statusList;
    public final TextView statusText;
    public final TextView textView19;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    public abstract void setViewModel(HomeViewModel homeViewModel);

    /**
     * Arguments map by position, not by name. textView becomes statusText, textView2 becomes
     * textView19, textView3 becomes textView2, textView4 becomes textView3, textView5 becomes
     * textView4, and recyclerView4 becomes statusList.
     */
    public BrowseBinding(Object obj, View view, int i, ImageButton imageButton, Switch switchR, ImageButton imageButton2, RecyclerView recyclerView, ImageButton imageButton3, RecyclerView recyclerView2, ImageButton imageButton4, RecyclerView recyclerView3, RecyclerView recyclerView4, ScrollView scrollView, EditText editText, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.clearCacheButton = imageButton;
        this.darkModeSwitch = switchR;
        this.latestButton = imageButton2;
        this.latestUpdatesList = recyclerView;
        this.newestButton = imageButton3;
        this.newestList = recyclerView2;
        this.popularButton = imageButton4;
        this.popularList = recyclerView3;
        this.statusList = recyclerView4;
        this.scrollView = scrollView;
        this.searchEditText = editText;
        this.statusText = textView;
        this.textView19 = textView2;
        this.textView2 = textView3;
        this.textView3 = textView4;
        this.textView4 = textView5;
    }
}
