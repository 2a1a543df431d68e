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

/**
 * Row for one genre. The genre and presenter go through the abstract setters so the subclass can
 * raise its dirty bits.
 */
public abstract class GenreItemBinding extends ViewDataBinding {
    public final TextView genreName;
    public Genre mGenre;
    public GenreClickListener mPresenter;

    /**
     * The cast fails if this layout inflates to a different binding type.
     */
    public static GenreItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (GenreItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_genre, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setGenre(Genre genre);

    public abstract void setPresenter(GenreClickListener genreClickHandler);

    public GenreItemBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.genreName = textView;
    }
}
