/*
 * Action that only logs one error line under tag "content".
 */
package Q5

import android.util.Log

object LogErrorAction : () -> Unit {
    override fun invoke() {
        Log.e("content", "That's why we need the state.url")
    }
}
