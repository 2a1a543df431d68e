/*
 * Handles the keyboard's search key in the search field by hiding the keyboard and the cloud.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorralio.supermanga.fragments.search.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideKeyboard(v);
            SearchFragment.getSearchViewModel(fragment).hideCloud();
        }
        // True is returned for every action, not only search, so the editor's default handling
        // does not run for this field.
        return true;
    }
}
