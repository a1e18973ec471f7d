/*
 * Looks up the translated "SuggestedAlbums" label from the app's translation bundle.
 */
package Q5

import app.navigation.ViewContext

object SuggestedAlbumsLabel : (ViewContext) -> String {
    override fun invoke(context: ViewContext): String {
        return context.app.getTranslation().bundle.getString("SuggestedAlbums")
    }
}
