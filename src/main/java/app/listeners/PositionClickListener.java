package app.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    /**
     * The position is fixed at creation, so this listener keeps reporting it even if the item
     * moves.
     */
    public final int position;
    public final ClickCallback callback;

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface ClickCallback {

        /**
         * Called when an item is clicked.
         *
         * @param position An item's position
         * @param view The clicked view
         */
        public void onItemClick(int position, View view);
    }
}
