/*
 * Dialog button listener whose kind picks the action: 0, the shared CONFIRM, starts
 * ImageCache.clearCacheTask; 1, the shared DISMISS, does nothing.
 */
package com.lorralio.supermanga.fragments.home

import android.content.DialogInterface
import app.main.ui.fragments.home.ImageCache

class ClearCacheClickListener(private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // Running the task on a new thread lets onClick return at once.
            0 -> Thread(ImageCache.clearCacheTask).start()
            // Dismissing needs no further action
            1 -> {
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        val CONFIRM = ClearCacheClickListener(0)
        val DISMISS = ClearCacheClickListener(1)
    }
}
