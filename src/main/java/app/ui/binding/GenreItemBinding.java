/*
 * Declares the base binding for one genre row, holding its name label and the genre and click
 * presenter that subclasses store through the abstract setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.model.Genre;
import app.manga.core.ui.genres.GenreClickListener;

import com.lorralio.supermanga.R;

public abstract class GenreItemBinding extends ViewDataBinding {
    public final TextView genreName;
    public Genre mGenre;
    public GenreClickListener mPresenter;

    public static GenreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the genre row layout with the default binding component; the cast assumes that
        // layout binds to this class.
        return (GenreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_genre, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setGenre(Genre genre);

    public abstract void setPresenter(GenreClickListener genreClickHandler);

    public GenreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView genreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreName = genreName;
    }
}
