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

    public ChapterPageBinding(Object obj, View view, int i, SubsamplingScaleImageView subsamplingScaleImageView) {
        super(obj, view, i);
        this.pageImage = subsamplingScaleImageView;
    }

    public static ChapterPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ChapterPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_chapter_page, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
