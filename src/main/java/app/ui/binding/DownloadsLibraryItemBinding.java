/*
 * Declares the base binding for one row of the downloads library list. It holds a cover image,
 * title, subtitle, chapter count and an extra label, plus the manga item and click presenter that
 * subclasses bind through the abstract setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.MangaItem;
import app.ui.home.HomeClickHolder;

import com.lorralio.supermanga.R;

public abstract class DownloadsLibraryItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public MangaItem mManga;
    public HomeClickHolder mPresenter;
    public final TextView subtitle;
    public final TextView title;
    public final TextView textView3;
    public final TextView chapterCount;

    public static DownloadsLibraryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the downloads library row layout with the default binding component and casts
        // the result to this type.
        return (DownloadsLibraryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_downloads_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setManga(MangaItem mangaItem);

    public abstract void setPresenter(HomeClickHolder homeClickHolder);

    /**
     * The parameter order differs from the field order: textView3 comes before chapterCount, so
     * callers must pass views positionally in this order.
     */
    public DownloadsLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView title, TextView subtitle, TextView textView3, TextView chapterCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.title = title;
        this.subtitle = subtitle;
        this.textView3 = textView3;
        this.chapterCount = chapterCount;
    }
}
