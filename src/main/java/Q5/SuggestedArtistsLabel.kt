package Q5

import app.navigation.ViewContext

object SuggestedArtistsLabel : (ViewContext) -> String {
    /**
     * Returns the translated title stored under key "SuggestedArtists".
     */
    override fun invoke(it: ViewContext): String {
        return it.app.getTranslation().bundle.getString("SuggestedArtists")
    }
}
