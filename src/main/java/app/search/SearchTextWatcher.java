/*
 * Starts a new name search and hides the cloud whenever the edited text differs from the
 * fragment's searchWord.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorralio.supermanga.fragments.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchFragment fragment;

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!Intrinsics.areEqual(text, fragment.searchWord)) {
            // Replace the previous word with a marker, so later text is compared against it
            fragment.searchWord = "©";
            // The search uses the whole current text as a String; e.g. typing "a" after "n"
            // searches "na".
            SearchFragment.getSearchViewModel(fragment).searchMangaByName(String.valueOf(text));
            SearchFragment.getSearchViewModel(fragment).hideCloud();
        }
    }

    public SearchTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only onTextChanged acts; the before and after hooks stay empty because TextWatcher requires
     * all three.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
