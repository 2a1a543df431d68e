// Stand-in for com.adroitandroid.chipcloud.ChipCloud (the ChipCloud library; not served): a small
// working replacement. A view that shows one toggle chip per label, in rows that wrap.
// The layout sets the mode per instance with app:selectMode="single" (selecting a chip deselects
// the others) or app:selectMode="multi"; single when absent (attribute in res/values/stand.xml).
// A tap toggles a chip; setSelectedChip(index) selects one. The ChipListener hears
// chipSelected(index) for a chip selected and chipDeselected(index) for a chip deselected.
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorralio.supermanga.R;


public class ChipCloud extends ViewGroup {
    private static final int SELECT_MODE_SINGLE = 1;
    private final boolean singleSelect;
    private final int gap;
    private ChipListener listener;

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ChipCloud);
        singleSelect = array.getInt(R.styleable.ChipCloud_selectMode, SELECT_MODE_SINGLE) == SELECT_MODE_SINGLE;
        array.recycle();
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public void setSelectedChip(int index) {
        select(index);
    }

    private void setChips(String[] labels, ChipListener chipListener) {
        removeAllViews();
        listener = chipListener;
        for (int i = 0; i < labels.length; i++) {
            final int index = i;
            TextView chip = new TextView(getContext());
            chip.setText(labels[i]);
            chip.setPadding(3 * gap, 2 * gap, 3 * gap, 2 * gap);
            chip.setOnClickListener(view -> {
                if (view.isSelected()) {
                    deselect(index);
                } else {
                    select(index);
                }
            });
            addView(chip);
            paint(chip);
        }
    }

    private void select(int index) {
        for (int i = 0; singleSelect && i < getChildCount(); i++) {
            if (i != index && getChildAt(i).isSelected()) {
                deselect(i);
            }
        }
        getChildAt(index).setSelected(true);
        paint((TextView) getChildAt(index));
        if (listener != null) {
            listener.chipSelected(index);
        }
    }

    private void deselect(int index) {
        getChildAt(index).setSelected(false);
        paint((TextView) getChildAt(index));
        if (listener != null) {
            listener.chipDeselected(index);
        }
    }

    /** Selected chips are dark with white text, the others light grey with black text. */
    private void paint(TextView chip) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * gap);
        background.setColor(chip.isSelected() ? 0xFF3F51B5 : 0xFFE0E0E0);
        chip.setBackground(background);
        chip.setTextColor(chip.isSelected() ? 0xFFFFFFFF : 0xFF000000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int[] size = arrange(maxWidth, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        arrange(right - left - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Places the chips left to right, starting a new row when one would pass maxWidth; gives the used width and height. */
    private int[] arrange(int maxWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View chip = getChildAt(i);
            int width = chip.getMeasuredWidth();
            if (x > 0 && x + width > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) {
                chip.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + width,
                        getPaddingTop() + y + chip.getMeasuredHeight());
            }
            widest = Math.max(widest, x + width);
            x += width + gap;
            rowHeight = Math.max(rowHeight, chip.getMeasuredHeight());
        }
        return new int[] {widest, y + rowHeight};
    }

    public static class Configure {
        private ChipCloud chipCloud;
        private String[] labels;
        private ChipListener chipListener;

        public Configure chipCloud(ChipCloud chipCloud) {
            this.chipCloud = chipCloud;
            return this;
        }

        public Configure labels(String[] labels) {
            this.labels = labels;
            return this;
        }

        public Configure chipListener(ChipListener chipListener) {
            this.chipListener = chipListener;
            return this;
        }

        public void build() {
            chipCloud.setChips(labels, chipListener);
        }
    }
}
