package app.playlist;

import java.util.Collection;
import java.util.List;

public abstract class VirtualPath {
	public final String name;
	public DirectoryNode parent;
	public VirtualPath(String name, DirectoryNode parent) {
		this.name = name;
		this.parent = parent;
	}
	public abstract VirtualPath add(TreePath path);
	public final String toPathString() {
		List<String> segments = getSegments();
		// Segments are joined with "/" between them.
		return X5.r_2.M0(segments, "/", null, null, null, 62);
	}
	
	/**
	 * Recurses up through parent, so the chain must end at a node whose parent is null or the
	 * stack overflows.
	 */
	public final List<String> getSegments() {
		final VirtualPath parent = this.parent;
		final String name = this.name;
		return parent != null ? X5.r_2.S0(name, (Collection) parent.getSegments()) : scheduling.S_2.M(name);
	}
}
