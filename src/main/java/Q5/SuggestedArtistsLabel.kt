/*
 * Looks up the translated "SuggestedArtists" label from the app's translation bundle.
 */
package Q5

import app.navigation.ViewContext

object SuggestedArtistsLabel : (ViewContext) -> String {
    override fun invoke(context: ViewContext): String {
        return context.app.getTranslation().bundle.getString("SuggestedArtists")
    }
}
