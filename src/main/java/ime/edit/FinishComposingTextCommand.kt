/*
 * Edit command that commits the buffer's current composition; every instance is equal to every
 * other and shares one hash code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ime.edit

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer

internal class FinishComposingTextCommand : EditCommand {

    override fun applyTo(buffer: EditingBuffer) {
        buffer.commitComposition()
    }

    override fun equals(other: Any?): Boolean = other is FinishComposingTextCommand

    override fun hashCode(): Int = FinishComposingTextCommand::class.hashCode()

    override fun toString() = "FinishComposingTextCommand()"
}
