/*
 * Switches the reader between two layouts when a toggle button changes. Checked shows the
 * scrolling list and hides the pager and its page label; unchecked does the reverse. Each branch
 * reads the fragment's binding again at call time, so the binding must exist whenever the button
 * fires.
 */
package app.reader.chapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lorralio.supermanga.fragments.manga.reader.ReaderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderModeListener implements CompoundButton.OnCheckedChangeListener {
    public final ReaderFragment fragment;

    public ReaderModeListener(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // After either branch, exactly one of readerList and readerPager is visible, and the page
        // label always matches the pager.
        if (checked) {
            ViewGroup group = ReaderFragment.getBinding(fragment).readerList;
            Intrinsics.checkExpressionValueIsNotNull(group, "binding.readerList");
            group.setVisibility(View.VISIBLE);
            group = ReaderFragment.getBinding(fragment).readerPager;
            Intrinsics.checkExpressionValueIsNotNull(group, "binding.readerPager");
            // Hidden with View.GONE, so it takes no layout space.
            group.setVisibility(View.GONE);
            TextView pageLabel = ReaderFragment.getBinding(fragment).currentPage;
            Intrinsics.checkExpressionValueIsNotNull(pageLabel, "binding.currentPage");
            pageLabel.setVisibility(View.GONE);
        } else {
            ViewGroup group = ReaderFragment.getBinding(fragment).readerList;
            Intrinsics.checkExpressionValueIsNotNull(group, "binding.readerList");
            // The list is hidden with GONE, as the pager is in the checked branch, so the hidden
            // view takes no layout space.
            group.setVisibility(View.GONE);
            group = ReaderFragment.getBinding(fragment).readerPager;
            Intrinsics.checkExpressionValueIsNotNull(group, "binding.readerPager");
            group.setVisibility(View.VISIBLE);
            TextView pageLabel = ReaderFragment.getBinding(fragment).currentPage;
            Intrinsics.checkExpressionValueIsNotNull(pageLabel, "binding.currentPage");
            pageLabel.setVisibility(View.VISIBLE);
        }
    }
}
