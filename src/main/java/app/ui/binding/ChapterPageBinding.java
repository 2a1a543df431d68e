/*
 * Abstract data-binding class for one webtoon page row, holding the layout's subsampling page
 * image view and a tap handler field. inflate builds it from list_item_chapter_page with the
 * default binding component, and setTapHandler is left for the concrete binding class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reader.chapter.PageTapHandler;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorralio.supermanga.R;

/**
 * Binding for one page row of the webtoon list; a tap goes to the held tap handler.
 */
public abstract class ChapterPageBinding extends ViewDataBinding {
    public PageTapHandler mTapHandler;
    public final SubsamplingScaleImageView pageImage;

    public abstract void setTapHandler(PageTapHandler tapHandler);

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the image view is fixed here for the
     * row's image loading.
     */
    public ChapterPageBinding(Object _bindingComponent, View _root, int _localFieldCount, SubsamplingScaleImageView pageImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageImage = pageImage;
    }

    public static ChapterPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast only holds if that layout is bound to a ChapterPageBinding subtype.
        return (ChapterPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_chapter_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
