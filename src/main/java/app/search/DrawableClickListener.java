/*
 * Turns taps on the right-hand padding of an EditText, where an end drawable sits, into a call of
 * the callback with the stored text field.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableClickListener implements View.OnTouchListener {

    public final EditText text;
    public final Function1<EditText, Unit> callback;

    public DrawableClickListener(EditText text, Function1<EditText, Unit> callback) {
        this.text = text;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            // Only touches on the right padding area (where the end drawable sits) count
            boolean rightedge = event.getX() >= (editText.getWidth() - editText.getTotalPaddingRight());
            // Every event in that zone is consumed so the EditText does not react to it, but the
            // callback runs only on ACTION_UP, once per tap.
            if (rightedge) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    callback.invoke(text);
                }
                return true;
            }
        }
        // Touches elsewhere, or on a view that is not an EditText, fall through to normal
        // handling.
        return false;
    }
}
