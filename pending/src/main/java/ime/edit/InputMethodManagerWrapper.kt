package ime.edit

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import softinput.SoftInputController

class InputMethodManagerWrapper(val view: View) : InputMethodController {
    /**
     * Looked up from the view's context on first use. With NONE there is no locking, so concurrent
     * first use may look it up twice.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
    }

    val keyboardController = SoftInputController(view)

    /**
     * Asks whether the platform input method manager treats this view as active.
     */
    override fun isActive2(): Boolean = inputMethodManager.isActive(view)

    override fun updateExtractedText2(token: Int, text: ExtractedText) {
        inputMethodManager.updateExtractedText(view, token, text)
    }

    /**
     * Positions go through unchanged. A composition start and end of -1 tells the input method
     * there is no composing region.
     */
    override fun updateSelection2(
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

    override fun updateCursorAnchorInfo2(cursorAnchorInfo: CursorAnchorInfo) {
        inputMethodManager.updateCursorAnchorInfo(view, cursorAnchorInfo)
    }

    override fun restartInput2() {
        inputMethodManager.restartInput(view)
    }

    /**
     * Showing and hiding go through SoftInputController, not through the input method manager.
     */
    override fun hideKeyboard() {
        keyboardController.impl.hide()
    }

    override fun showKeyboard() {
        keyboardController.impl.show()
    }
}
