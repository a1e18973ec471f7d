/*
 * Represents a leaf of the VirtualPath tree that carries untyped content. add fails every time
 * with a checked Exception, so no path can be placed beneath a file.
 */
package app.playlist;

public final class FileNode extends VirtualPath {
	public Object content;
	public FileNode(String name, DirectoryNode parent) {
		super(name, parent);
	}
	
	@Override
	public final VirtualPath add(TreePath path) {
		throw sneakyThrow(new Exception("Cannot add paths to file"));
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
