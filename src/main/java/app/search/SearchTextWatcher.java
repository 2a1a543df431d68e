package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorralio.supermanga.fragments.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchFragment fragment;

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Text equal to searchWord is skipped. After the marker replaces it, later changes search
        // again and hide the cloud.
        if (!Intrinsics.areEqual(p0, fragment.searchWord)) {
            // Replace the previous word with a marker, so later text is compared against it
            fragment.searchWord = "©";
            SearchFragment.getSearchViewModel(fragment).searchMangaByName(String.valueOf(p0));
            SearchFragment.getSearchViewModel(fragment).hideCloud();
        }
    }

    public SearchTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }

    @Override
    public void afterTextChanged(Editable p0) {
    }
}
