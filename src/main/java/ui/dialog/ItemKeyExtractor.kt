/*
 * Key mapper that identifies each DirectoryNode by its name, so nodes sharing a name share a key.
 */
package ui.dialog

import app.playlist.DirectoryNode

internal object ItemKeyExtractor :
    (DirectoryNode) -> String {
    override fun invoke(node: DirectoryNode) = node.name
}
