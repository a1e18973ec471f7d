package app.playlist;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VirtualPath {
	public final String name;
	public DirectoryNode parent;
	public VirtualPath(String name, DirectoryNode parent) {
		this.name = name;
		this.parent = parent;
	}
	public abstract VirtualPath add(TreePath path);

	/**
	 * The folder that parts lead to below root, or null where a part is missing or is a file.
	 */
	public static DirectoryNode resolve(DirectoryNode root, List<String> parts) {
		DirectoryNode node = root;
		for (String part : parts) {
			VirtualPath child = node.getChildren().get(part);
			if (!(child instanceof DirectoryNode)) return null;
			node = (DirectoryNode) child;
		}
		return node;
	}
	public final String toPathString() {
		// Segments are joined with "/" between them.
		return String.join("/", getSegments());
	}
	
	/**
	 * Recurses up through parent, so the chain must end at a node whose parent is null or the
	 * stack overflows.
	 */
	public final List<String> getSegments() {
		return parent != null ? CollectionsKt.plus(parent.getSegments(), name) : CollectionsKt.listOf(name);
	}
}
