package ime.edit

/**
 * Clears only the composing region and leaves text and selection as they are.
 */
internal class FinishComposingTextCommand : EditCommand {

    override fun applyTo(buffer: EditingBuffer) {
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
    }

    /**
     * All instances are equal, since the command carries no data.
     */
    override fun equals(other: Any?): Boolean = other is FinishComposingTextCommand

    override fun hashCode(): Int = FinishComposingTextCommand::class.hashCode()

    override fun toString() = "FinishComposingTextCommand()"
}
