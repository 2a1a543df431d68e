package app.reader.chapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.binding.ChapterPagerPageBinding;
import app.model.Page;
import app.manga.core.ui.ImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

/**
 * Adapter with one view per Page, each loading the image file at that page's imagePath. Every
 * constructor argument must be non-null.
 */
public final class PageAdapter extends PagerAdapter {
    public final Context context;
    public final List<Page> pageItems;
    public final OnPageChangeListener currentPageListener;
    public final PageClickHandler clickListener;

    /**
     * Creates the adapter for the chapter pages.
     *
     * @param context                 The current context
     * @param pageItems               The data to fill the view pager with
     * @param currentPageListener     The listener that's notified when a page view is created
     * @param clickListener           The click handler bound to each page
     */
    public PageAdapter(Context context, List<Page> pageItems, OnPageChangeListener currentPageListener, PageClickHandler clickListener) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pageItems, "pageItems");
        Intrinsics.checkNotNullParameter(currentPageListener, "currentPageListener");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.context = context;
        this.pageItems = pageItems;

        this.currentPageListener = currentPageListener;
        this.clickListener = clickListener;
    }

    // Removes the page view from the given ViewGroup
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");

        Intrinsics.checkNotNullParameter(object, "object");

        // object must be the ConstraintLayout root returned when the page was created, or the cast
        // throws.
        container.removeView((ConstraintLayout) object);
    }

    // Instantiates the page view at the given ViewGroup and position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");

        // Inflate the page layout and bind the variables for the view
        final ChapterPagerPageBinding binding = ChapterPagerPageBinding.inflate(LayoutInflater.from(context), container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "ListItemChapterPagerPage\u2026ntext), container, false)");

        // Notify the listener that a page is being created
        currentPageListener.onPageChanged();

        // The binding gets the shared click handler here, not the Page itself.
        binding.setPage(clickListener);

        // Load the page file with Glide into the image view
        RequestManager requestManager = Glide.with(context);
        // position must lie within pageItems, or List.get throws IndexOutOfBoundsException.
        String imagePath = pageItems.get(position).imagePath;

        // A null request manager ends in NullPointerException through throw null.
        if (requestManager == null) {
            throw null;
        }

        RequestBuilder<File> requestBuilder = requestManager
                .downloadOnly()
                .load(imagePath);


        SubsamplingScaleImageView imageView = binding.pageImage;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.imageView");
        // The load result goes to the binding's SubsamplingScaleImageView through this target.
        ImageTarget target = new ImageTarget(imageView);

        requestBuilder.into(target);


        // The root is attached to container here and removed only when the same object is
        // destroyed.
        container.addView(binding.getRoot());

        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    // Determines whether the given view belongs to the given page object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");

        Intrinsics.checkNotNullParameter(object, "object");

        return Intrinsics.areEqual(view, object);
    }

    @Override
    public int getCount() {
        // The page count follows pageItems, so an empty list gives no pages.
        return pageItems.size();
    }


}
