/*
 * Label mapper that returns the same "folder" text for any DirectoryNode, ignoring the node.
 */
package ui.dialog

import app.playlist.DirectoryNode

internal object FolderLabelSelector : (DirectoryNode) -> String {
    override fun invoke(node: DirectoryNode) = "folder"
}
