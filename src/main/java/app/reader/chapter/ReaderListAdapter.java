package app.reader.chapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.manga.core.ui.ImageTarget;
import app.model.Page;
import app.ui.binding.ChapterPageBinding;

/**
 * Webtoon list: one row per Page, each loading its image file like PageAdapter; a tap on a row
 * goes to the tap handler.
 */
public final class ReaderListAdapter extends ListAdapter<Page, ReaderListAdapter.ViewHolder> {
    public final PageTapHandler tapHandler;

    @SuppressWarnings("unchecked")
    public ReaderListAdapter(PageTapHandler tapHandler) {
        super((DiffUtil.ItemCallback) new PageDiffCallback());
        this.tapHandler = tapHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ChapterPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setTapHandler(tapHandler);
        Glide.with(holder.itemView.getContext()).downloadOnly().load(getItem(position).imagePath)
                .into(new ImageTarget(holder.binding.pageImage));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ChapterPageBinding binding;

        public ViewHolder(ChapterPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
