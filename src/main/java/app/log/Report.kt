package app.log

import android.util.Log

/**
 * Records an error that the screen handles quietly (e.g. a failed refresh behind cached data).
 */
fun report(e: Throwable) {
    Log.e("report", e.message ?: e.javaClass.name, e)
}
