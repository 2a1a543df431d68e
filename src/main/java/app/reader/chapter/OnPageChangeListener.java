package app.reader.chapter;

/**
 * Callback notified by the page adapter when it creates a page view.
 */
public interface OnPageChangeListener {

    /**
     * Called each time the adapter instantiates a page.
     */
    void onPageChanged();

}
