/*
 * Maps a LibraryTab to its name, usable as a plain Function1.
 */
package app.lanralia

import app.library.LibraryTab

object LibraryTabNameMapper : Function1<LibraryTab, String> {
    override operator fun invoke(tab: LibraryTab) = tab.name
}
