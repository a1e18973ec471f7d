/*
 * Looks up the translated "SuggestedAlbumArtists" label from the app's current translation bundle.
 */
package Q5

import app.navigation.ViewContext

object SuggestedAlbumArtistsLabel : (ViewContext) -> String {
    override fun invoke(context: ViewContext): String {
        return context.app.getTranslation().bundle.getString("SuggestedAlbumArtists")
    }
}
