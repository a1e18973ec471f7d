/*
 * Key function mapping a directory node to its path string.
 */
package app.ui.components

import app.playlist.DirectoryNode

object FolderPathKey : (DirectoryNode) -> String {
    override fun invoke(node: DirectoryNode): String {
        return node.toPathString()
    }
}
