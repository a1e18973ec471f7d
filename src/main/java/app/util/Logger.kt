/*
 * Writes error messages, with an optional throwable, to Android's log.
 */
package app.util

import android.util.Log

object Logger {
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
