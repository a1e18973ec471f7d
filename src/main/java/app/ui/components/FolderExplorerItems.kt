/*
 * Adds lazy-list rows for a directory listing, with folder rows first and then one song row per
 * file entry.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.playlist.DirectoryNode

fun LazyListScope.FolderExplorerItems(

	contents: State<SongExplorerResult>,

	currentPath: MutableState<DirectoryNode>,

	viewModel: ViewContext,

) {

	contents.value.folders

		.let { folders -> items(folders.size, key = { FolderPathKey(folders[it]) }) { index ->

			TreeItemRow(folders, index, currentPath, viewModel)

		} }



	contents.value.files.entries.toList()

		.run {

			// A file entry whose key is not found among the library songs composes nothing but
			// still keeps its slot. The click handler gets the entry's index among all files.
			items(size, key = { index -> entryKeyFormatter(index, this[index]) })

			{ index ->

				(this@run[index]).key.let{viewModel.app.library.songs.find(it)}

				?.let { song -> SongItem(viewModel, song, onClick = SongItemClick(viewModel, index, contents)) }

			} }

}
