/*
 * Wraps an ActionMode as a no-argument function that finishes it.
 */
package com.quaravan.quaravan.widget

import android.view.ActionMode

class FinishActionModeTask(private val mode: ActionMode) : () -> Unit {

    override fun invoke() {
        mode.finish()
    }
}
