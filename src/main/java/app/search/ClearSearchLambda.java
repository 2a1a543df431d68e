/*
 * Runs when the search box's clear icon is tapped: it empties the text, hides the keyboard and
 * tells the view model to hide the cloud.
 */
package app.search;

import android.widget.EditText;

import com.lorralio.supermanga.fragments.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchLambda extends Lambda<Unit> implements Function1<EditText, Unit> {

    public final SearchFragment fragment;

    @Override
    public Unit invoke(EditText it) {
        it.getText().clear();
        fragment.hideKeyboard(it);
        SearchFragment.getSearchViewModel(fragment).hideCloud();
        return Unit.INSTANCE;
    }

    public ClearSearchLambda(SearchFragment fragment) {
        // Arity 1 matches the single EditText argument of invoke.
        super(1);
        this.fragment = fragment;
    }
}
