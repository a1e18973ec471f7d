package ui.dialog

import app.playlist.DirectoryNode
import kotlin.jvm.functions.Function1

/**
 * Uses the node name as the key, so sibling nodes with equal names yield duplicate keys.
 */
private object ItemKeyExtractor :
    Function1<DirectoryNode, String> {
    override fun invoke(p1: DirectoryNode) = p1.name
}
