/*
 * Callback interface with one no-argument method, called to signal an event.
 */
package app.callback;

public interface VoidListener {
    void onEvent();
}
