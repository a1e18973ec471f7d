/*
 * Keeps this modifier node in its requester's responder list only while attached, so a call to the
 * requester's bringIntoView reaches each attached node.
 */
package app.compose.relocation

import androidx.compose.ui.Modifier

internal class BringIntoViewRequesterNode(
    responder: BringIntoViewRequesterImpl,
) : Modifier.Node() {

    var bringIntoViewRequester: BringIntoViewRequesterImpl = responder

    /**
     * Turns off automatic invalidation; attach and detach only edit the responder list.
     */
    override val shouldAutoInvalidate: Boolean get() = false

    override fun onAttach() {
        val requester = bringIntoViewRequester
        // Remove first so that this node is registered only once.
        if (requester is BringIntoViewRequesterImpl) {
            requester.responders.remove(this)
        }
        if (requester is BringIntoViewRequesterImpl) {
            requester.responders.add(this)
        }
        bringIntoViewRequester = requester
    }

    override fun onDetach() {
        val requester = bringIntoViewRequester
        if (requester is BringIntoViewRequesterImpl) {
            requester.responders.remove(this)
        }
    }
}
