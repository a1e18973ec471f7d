package app.util

import app.playlist.DirectoryNode
import app.playlist.VirtualPath

/** The folder that [path] leads to below this one, or null where a part is missing. */
fun DirectoryNode.findByPath(path: List<String>): DirectoryNode? = VirtualPath.resolve(this, path)
