/*
 * Shows a song folder tree as a browsable list. The current folder lives in remembered state and
 * is resolved from the given path relative to the root. Its children are split into folders and
 * files, ordered by the sort settings, and shown under a scrollable breadcrumb row and a sort
 * menu. Breadcrumbs, back presses and list items can change the current folder. An effect watches
 * the segment list, reports each change through onPathChange and scrolls the breadcrumbs to the
 * end.
 */
package app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.DirectoryNode
import app.playlist.FileNode
import app.playlist.SongSortOrder
import app.playlist.VirtualPath

@Composable
fun SongExplorerList(
    context: ViewContext,
    key: Any?,
    path: List<String>?,
    explorer: DirectoryNode,
    onPathChange: (List<String>) -> Unit
) {
    // The first path segment stands for the explorer root itself
    val currentPath = remember(key) {
        // A null path starts at the root, and path [root, a, b] resolves a/b under explorer,
        // falling back to the root when resolve returns null. A non-null path must hold at least
        // the root segment, because subList(1, 0) throws on an empty list. Since the state is
        // remembered by key, a new path is only applied when key changes.
        mutableStateOf(if (path == null) explorer else VirtualPath.resolve(explorer, path.subList(1, path.size)) ?: explorer)
    }
    // Scroll state of the breadcrumb row, shared with the effect that scrolls it to the end.
    val breadcrumbScroll = rememberScrollState()
    // Both settings are collected as state, so changing the sort mode or direction recomposes this
    // list.
    val sortState = context.app.settings.treePathSortBy.collectAsState()
    val reverseState = context.app.settings.treePathSortReverse.collectAsState()

    // Recreated when key or the current folder changes. Inside, derivedStateOf reads sortState and
    // reverseState, so a settings change also recomputes the contents.
    val contents = remember(key, currentPath.value) {
        derivedStateOf {
            val folders = mutableListOf<DirectoryNode>()
            // A linked map keeps the children's own order before sorting; two files with the same
            // Long content keep only the later node.
            val filesMap = linkedMapOf<Long, FileNode>()
            // Children that are neither DirectoryNode nor FileNode are left out of both lists.
            currentPath.value.children.values.forEach { child ->
                when (child) {
                    is DirectoryNode -> folders.add(child)
                    is FileNode -> filesMap[child.content as Long] = child
                    else -> {}
                }
            }
            // Only some sort modes also order the folders
            val sortedFolders = when (sortState.value.ordinal) {
                // Only the title and file name orders sort folders; other modes keep the children's own order.
                SongSortOrder.TITLE.ordinal, SongSortOrder.FILENAME.ordinal -> folders.sortedWith(FolderComparator())
                else -> folders
            }
            // Reverse flips only the folder list here; the files get the flag passed into the
            // sorter. For example, folders [A, B] under title sort become [B, A].
            if (reverseState.value) {
                val reversedFolders = sortedFolders.reversed()
                // associateWith builds an ordered map from each sorted key back to its node; the
                // !! relies on the sorter returning only keys it was given.
                val sortedFiles = context.app.library.sorter.sort(filesMap.keys.toList(), sortState.value, reverseState.value).associateWith { filesMap[it]!! }
                SongExplorerResult(reversedFolders, sortedFiles)
            } else {
                val sortedFiles = context.app.library.sorter.sort(filesMap.keys.toList(), sortState.value, reverseState.value).associateWith { filesMap[it]!! }
                SongExplorerResult(sortedFolders, sortedFiles)
            }
        }
    }

    // Rebuilt whenever the folder changes; these segments are the breadcrumb labels and also drive
    // back handling and the path reporting effect.
    val segments = remember(currentPath.value) { derivedStateOf { currentPath.value.getSegments() } }

    // Back is intercepted only when there is more than one segment; each press moves to the
    // parent, and a null parent leaves the folder unchanged.
    BackHandler(segments.value.size > 1) {
        currentPath.value.parent?.let { currentPath.value = it }
    }

    MediaSortBarScaffold(
        {
            Column(Modifier.wrapContentHeight()) {
                // Breadcrumbs of the current folder
                Row(
                    modifier = Modifier
                        .horizontalScroll(breadcrumbScroll)
                        .padding(horizontal = 12.dp, vertical = 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each breadcrumb's click handler receives its index together with the root
                    // and the shared segment and folder states.
                    segments.value.mapIndexed { index, segment ->
                        Text(
                            segment,
                            Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .clickable(onClick = BreadcrumbClickAction(explorer, index, segments, currentPath))
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // A separator follows every segment except the last, so [root, a, b] reads
                        // root / a / b.
                        if (index != segments.value.size - 1) {
                            Text("/", Modifier.padding(horizontal = 4.dp, vertical = 0.dp).alpha(0.3f))
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))
                HorizontalDivider()
                // The sort menu gets the current direction and mode, one remembered selector per
                // sort mode, and the computed contents for its summary and play action.
                SortMenu(
                    context,
                    reverseState.value,
                    SortReverseSaver(context),
                    sortState.value,
                    SongSortOrder.entries.associateWith { mode -> remember(mode) { SortModeSelector(mode) } },
                    SortMenuAction(context),
                    { FoldersFilesSummaryContent(contents, context) },
                    PlayFolderAction(contents, context)
                )
            }
        },
        {
            // This checks the raw children, so a folder holding only children of other kinds still
            // gets the list, which is then empty.
            if (currentPath.value.children.isEmpty()) {
                IconWithContent(folderIconContent) { EmptyFolderMessage(context) }
            } else {
                val lazyListState = rememberLazyListState()
                LazyColumn(
                    Modifier,
                    lazyListState,
                    content = { FolderExplorerItems(contents, currentPath, context) }
                )
            }
        }
    )

    // Keyed only on the current configuration. The SongExplorerListEffect instance is the block,
    // so it starts once and starts again after each configuration change.
    LaunchedEffect(LocalConfiguration.current, SongExplorerListEffect(segments, onPathChange, breadcrumbScroll))
}
