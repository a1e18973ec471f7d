/*
 * Lists the folder sort orders, of which NAME is the only one.
 */
package app.playlist

enum class FolderSortOrder { NAME }
