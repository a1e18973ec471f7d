/*
 * Adapts Compose's input-method interface to the platform InputMethodManager for one view. Each
 * text call is passed through to the platform service together with that view, while showing and
 * hiding the keyboard go through a compat controller created for the same view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package ime.edit

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.compose.ui.text.input.InputMethodManager as InputMethodController

class InputMethodManagerWrapper(val view: View) : InputMethodController {
    /**
     * With LazyThreadSafetyMode.NONE the service is fetched on first use without locking, so first
     * access is expected on one thread; a null service fails the cast.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
    }

    /**
     * Unlike the manager, this controller is created as soon as the wrapper is constructed.
     */
    val keyboardController = SoftwareKeyboardControllerCompat(view)

    /**
     * Reports whether the platform considers this view the input method's active target.
     */
    override fun isActive(): Boolean = inputMethodManager.isActive(view)

    override fun updateExtractedText(token: Int, text: ExtractedText) {
        inputMethodManager.updateExtractedText(view, token, text)
    }

    /**
     * Selection and composition bounds are passed on in the same order they arrive.
     */
    override fun updateSelection(
        selectionStart: Int,
        selectionEnd: Int,
        compositionStart: Int,
        compositionEnd: Int
    ) {
        inputMethodManager.updateSelection(
            view,
            selectionStart,
            selectionEnd,
            compositionStart,
            compositionEnd
        )
    }

    override fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo) {
        inputMethodManager.updateCursorAnchorInfo(view, cursorAnchorInfo)
    }

    /**
     * Makes the platform input method start a new input connection for the view.
     */
    override fun restartInput() {
        inputMethodManager.restartInput(view)
    }

    /**
     * Showing and hiding go through SoftwareKeyboardControllerCompat, not through the input method manager.
     */
    override fun hideSoftInput() {
        keyboardController.hide()
    }

    override fun showSoftInput() {
        keyboardController.show()
    }
}
