/*
 * Callback interface that receives a long id each time that id changes.
 */
package app.callback;

public interface LongListener {
    void onIdChanged(long id);
}
