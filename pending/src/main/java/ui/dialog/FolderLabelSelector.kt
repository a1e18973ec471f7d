package ui.dialog

import app.playlist.DirectoryNode
import kotlin.jvm.functions.Function1

/**
 * Returns the constant "folder" for every node, whatever the node holds.
 */
private object FolderLabelSelector : Function1<DirectoryNode, String> {
    override fun invoke(p1: DirectoryNode) = "folder"
}
