package app.ui.screens

import android.os.Environment
import app.playlist.DirectoryNode
import app.playlist.TreePath
import java.io.File

/**
 * LIBRARY: stands for app.storage.state.folders until the library core provides it: the folder
 * tree of the shared storage, down to [depth] levels.
 */
fun storageFolders(depth: Int = 4): DirectoryNode {
    val root = DirectoryNode()
    Environment.getExternalStorageDirectory().walkTopDown().maxDepth(depth)
        .filter(File::isDirectory).forEach { root.add(TreePath(it.path)) }
    return root
}
