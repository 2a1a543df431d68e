/*
 * Shows a chapter's pages in a RecyclerView, one row per Page, each row inflated through
 * ChapterPageBinding. Binding a row hands it the adapter's single tap handler and starts a Glide
 * load of the page's imagePath into an ImageTarget around the row's pageImage view.
 * PageDiffCallback decides which rows change when a new page list is submitted.
 */
package app.reader.chapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;

import app.manga.core.ui.ImageTarget;
import app.model.Page;
import app.ui.binding.BindingViewHolder;
import app.ui.binding.ChapterPageBinding;

/**
 * Webtoon list: one row per Page, each loading its image file like PageAdapter; a tap on a row
 * goes to the tap handler.
 */
public final class ReaderListAdapter extends ListAdapter<Page, BindingViewHolder<ChapterPageBinding>> {
    public final PageTapHandler tapHandler;

    @SuppressWarnings("unchecked")
    public ReaderListAdapter(PageTapHandler tapHandler) {
        super(new PageDiffCallback());
        this.tapHandler = tapHandler;
    }

    @Override
    public BindingViewHolder<ChapterPageBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new BindingViewHolder<>(ChapterPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ChapterPageBinding> holder, int position) {
        // The handler is set on every bind because holders are reused across positions.
        holder.binding.setTapHandler(tapHandler);
        // downloadOnly makes Glide deliver the downloaded image file rather than a decoded
        // drawable, which ImageTarget then receives.
        Glide.with(holder.itemView.getContext()).downloadOnly().load(getItem(position).imagePath)
                .into(new ImageTarget(holder.binding.pageImage));
    }
}
