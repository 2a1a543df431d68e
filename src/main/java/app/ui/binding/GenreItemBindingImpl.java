/*
 * Concrete genre row binding that shows the genre's name and sends the genre id to the presenter
 * when the inner layout is clicked. The genre setter raises bit 2 and invalidateAll raises bit 4.
 * executeBindings() rewrites the name on either bit and attaches the click listener only on bit 4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.model.Genre;
import app.manga.core.ui.genres.GenreClickListener;
import app.listeners.SourceIdClickListener;

import com.lorralio.supermanga.R;

public class GenreItemBindingImpl extends GenreItemBinding implements SourceIdClickListener.ClickCallback {
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1;
    public final ConstraintLayout itemLayout;
    public final ConstraintLayout mboundView1;

    public GenreItemBindingImpl(DataBindingComponent component, View view) {
        // All three slots (outer layout, inner layout and name label) are located without an id
        // map, and each has its tag cleared below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null));
    }

    private GenreItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[2]);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.genreName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is passed, but onItemClick ignores the id because this is the row's only
        // listener.
        this.mCallback2 = new SourceIdClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Genre genre;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        genre = this.mGenre;
        if ((dirtyFlags & 6) != 0) {
            if (genre != null) {
                // A null genre leaves the label's previous text in place.
                this.genreName.setText(genre.name);
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener goes on the inner layout at slot 1, not the outer item layout, so only
            // that area reacts to taps.
            this.mboundView1.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The presenter and genre are read when the click happens, so the latest values are used
        // even without a rebind.
        GenreClickListener genreClickHandler = this.mPresenter;
        Genre genre = this.mGenre;
        if (genreClickHandler != null) {
            genreClickHandler.clickListener.invoke(genre.id);
        }
    }

    @Override
    public void setGenre(Genre genre) {
        this.mGenre = genre;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Raises bit 1, which no branch of executeBindings() reads. The presenter is used only when a click arrives.
     */
    @Override
    public void setPresenter(GenreClickListener genreClickHandler) {
        this.mPresenter = genreClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
