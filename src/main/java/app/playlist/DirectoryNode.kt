package app.playlist

import java.util.concurrent.ConcurrentHashMap

class DirectoryNode(basename: String = "root") : VirtualPath(basename, null) {
    val children = ConcurrentHashMap<String, VirtualPath>()

    /** The song ids of the files directly in this folder. */
    val tracks get() = children.values.mapNotNull { (it as? FileNode)?.content as? Long }

    /**
     * Creates missing directories along the path and returns the node for the last part (an
     * existing directory is kept with its children).
     */
    override fun add(path: TreePath): VirtualPath? {
        with(path.parts) {
            if (size > 1) {
                val nextName = first()
                val next: VirtualPath = children[nextName] ?: DirectoryNode(first()).also {
                    it.parent = this@DirectoryNode
                    children[it.name] = it
                }
                // Recurses with the first part dropped.
                return next.add(TreePath(subList(1, path.parts.size)))
            }
            // If the regex pattern matches, we're dealing with the final path part, which should be a file.
            val lastPart = last()
            // An empty path throws from last(). A last part with a dot inside, such as a.mp3,
            // becomes a file; it replaces any child of that name.
            return if (TreePath.FILE_PATTERN.containsMatchIn(lastPart)) {
                with(FileNode(lastPart, this@DirectoryNode)) {
                    parent = this@DirectoryNode
                    children[name] = this
                    this
                }
            } else {
                children[lastPart] ?: DirectoryNode(lastPart).also {
                    it.parent = this@DirectoryNode
                    children[it.name] = it
                }
            }
        }
    }
}
