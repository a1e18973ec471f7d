/*
 * Keeps a text field's current value in step with an editing buffer. applyEdits runs a batch of
 * edit commands against the buffer and turns the result into a new value, while updateState pushes
 * a value set from outside into the buffer and reports the old and new values to the input
 * session. Both methods need state and buffer to be assigned before the first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ime.edit

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

class EditCommandApplier {

    /**
     * Both methods dereference this with !!, so a null state makes them throw.
     */
    var state: TextFieldValue? = null

    /**
     * applyEdits changes this buffer in place; updateState replaces it whenever the text changes.
     */
    lateinit var buffer: EditingBuffer

    fun applyEdits(
        editCommands: List<EditCommand>,
    ): TextFieldValue {
        // Stays -1 until a command starts, so the error report can tell that no command was
        // reached.
        var editCommandIndex = -1
        try {
            for (i in editCommands.indices) {
                editCommandIndex = i
                val command = editCommands[editCommandIndex]
                command.applyTo(buffer)
            }
        } catch (ex: Exception) {
            // The message records the buffer's length, composition and selection, then lists the
            // whole batch, prefixing with "> " every command equal to the one that failed.
            throw RuntimeException(
                buildString {
                    append("Error while applying EditCommand batch to buffer")
                    append(" (length=${buffer.length}")
                    append(", composition=${buffer.composition}")
                    append(", selection=${TextRange(
                        buffer.selectionStart,
                        buffer.selectionEnd
                    )}):")
                    appendLine()
                    editCommands.joinTo(this, separator = "\n") { command ->
                        "${
                            if (editCommandIndex == -1) 
                                "  " 
                            else if (command == editCommands[editCommandIndex]) 
                                "> " 
                            else "  "
                        }$command"
                    }
                }, ex
            )
        }

        // Only plain text is kept, so any styling spans are dropped. If the previous selection was
        // reversed, the buffer range is flipped: a buffer selection of 2..5 becomes 5..2.
        val text = buffer.toString()
        val bufferSelection = TextRange(buffer.selectionStart, buffer.selectionEnd)
        val selection = (
            if (!state!!.selection.reversed)
                bufferSelection
            else null
        ) ?: TextRange(
            bufferSelection.max,
            bufferSelection.min,
        )
        val composition = buffer.composition
        state = TextFieldValue(
            annotatedString = AnnotatedString(text),
            selection = selection,
            composition = composition,
        )
        return state!!
    }

    fun updateState(
        newValue: TextFieldValue,
        onEdited: TextInputSession?,
    ) {
        // Both checks run before anything changes: composition against the buffer, text against
        // the previous state.
        val shouldRestartInputForComposition = newValue.composition != buffer.composition
        val shouldRestartInputForText = state!!.text != newValue.text

        val oldValue = state
        var needsSelectionEditing = false
        // Changed text rebuilds the buffer from scratch. When only the selection moved, it is set
        // on the existing buffer and the change is remembered in needsSelectionEditing.
        state = if (shouldRestartInputForText) {
            buffer = EditingBuffer(
                text = newValue.text,
                selection = newValue.selection
            )
            newValue
        } else {
            val newSelection = newValue.selection
            if (state!!.selection != newSelection) {
                needsSelectionEditing = true
                buffer.setSelection(newSelection.min, newSelection.max)
            }
            newValue
        }

        val composition = newValue.composition
        // A non-null composition that is collapsed leaves the buffer's composition as it is.
        when {
            composition == null -> {
                buffer.commitComposition()
            }
            !composition.collapsed -> {
                buffer.setComposition(
                    composition.min,
                    composition.max
                )
            }
        }

        // Changed text, or a composition change without a selection change, commits the
        // composition and clears it from state; a selection move combined with a new composition
        // keeps it.
        if (shouldRestartInputForText || (!needsSelectionEditing && shouldRestartInputForComposition)) {
            buffer.commitComposition()
            state = state!!.copy(composition = null)
        }

        onEdited?.updateState(oldValue, state!!)
    }
}
