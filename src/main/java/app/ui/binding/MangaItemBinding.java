/*
 * Declares the base binding for a manga tile with a thumbnail image and a title label, both final
 * fields that the constructor assigns once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MangaItemBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final TextView title;

    public MangaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
