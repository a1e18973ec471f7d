/*
 * Maps a source kind to its display label by looking up a fixed key for each kind in the
 * translation bundle. The bundle is fetched on every call rather than stored.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.SourceKind

class SourceLabelMapper(private val sourceKind: SourceKind) : (ViewContext) -> String {
    override fun invoke(context: ViewContext): String {
        val app = context.app
        // The when has no else branch and covers four kinds, so adding a SourceKind constant makes
        // this fail to compile until the constant gets a label.
        return when (sourceKind) {
            SourceKind.Navigation -> app.getTranslation().bundle.getString("Navigation")
            SourceKind.Audio -> app.getTranslation().bundle.getString("Audio")
            SourceKind.Windowed -> app.getTranslation().bundle.getString("Windowed")
            SourceKind.Fns -> app.getTranslation().bundle.getString("Fns")
        }
    }
}
