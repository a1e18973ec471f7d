/*
 * Maps any directory node to one fixed key string, ignoring the node.
 */
package app.ui.components

import app.playlist.DirectoryNode

object FolderKeyLambda : (DirectoryNode) -> String {
    override fun invoke(node: DirectoryNode): String = "folder"
}
