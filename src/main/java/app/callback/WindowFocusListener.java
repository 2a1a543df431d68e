/*
 * Callback interface that reports a window focus change as one boolean flag.
 */
package app.callback;

public interface WindowFocusListener {
    void onWindowFocusChanged(boolean hasFocus);
}
