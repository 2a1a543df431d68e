package com.lorralio.supermanga.interfaces;

import app.callback.LongListener;

/**
 * Receives the id of a clicked item. It is also a LongListener, so a listener called through
 * onIdChanged reaches onClick.
 */
public interface Clickable extends LongListener {
    void onClick(long id);

    @Override
    default void onIdChanged(long id) {
        onClick(id);
    }
}
