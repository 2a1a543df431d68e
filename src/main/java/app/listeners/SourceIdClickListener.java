package app.listeners;

import android.view.View;

public final class SourceIdClickListener implements View.OnClickListener {

    /**
     * Says which view of the binding this listener is set on; the binding's callback tells its
     * views apart by it.
     */
    public final int sourceId;
    public final ClickCallback callback;

    @Override
    public void onClick(View view) {
        callback.onItemClick(sourceId, view);
    }

    public SourceIdClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    public interface ClickCallback {

        /**
         * Called when an item is clicked.
         *
         * @param sourceId The id the listener was created with
         * @param view The clicked view
         */
        public void onItemClick(int sourceId, View view);
    }
}
