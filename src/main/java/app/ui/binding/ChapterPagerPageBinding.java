/*
 * Declares the base binding for one page of the chapter pager. It exposes the page's zoomable
 * image view and a click handler field, and inflates the page layout through the data-binding
 * framework.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reader.chapter.PageClickHandler;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorralio.supermanga.R;

public abstract class ChapterPagerPageBinding extends ViewDataBinding {
    public PageClickHandler mPage;
    public final SubsamplingScaleImageView pageImage;

    public abstract void setPage(PageClickHandler pageClickHandler);

    public ChapterPagerPageBinding(Object _bindingComponent, View _root, int _localFieldCount, SubsamplingScaleImageView pageImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageImage = pageImage;
    }

    public static ChapterPagerPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the cast relies on the page layout being bound to
        // this class.
        return (ChapterPagerPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_chapter_pager_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
