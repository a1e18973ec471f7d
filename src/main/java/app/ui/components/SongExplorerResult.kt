/*
 * Holds a list of directory nodes together with file nodes keyed by Long.
 */
package app.ui.components

import app.playlist.DirectoryNode
import app.playlist.FileNode

data class SongExplorerResult(
    val folders: List<DirectoryNode>,
    val files: Map<Long, FileNode>
)
