package app.ui.components

import app.playlist.DirectoryNode

/** Orders the folder explorer's folders by name, ignoring case. */
class FolderComparator : Comparator<DirectoryNode> {
    override fun compare(a: DirectoryNode, b: DirectoryNode) = String.CASE_INSENSITIVE_ORDER.compare(a.name, b.name)
}
