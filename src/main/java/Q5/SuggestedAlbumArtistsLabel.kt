package Q5

import app.navigation.ViewContext

object SuggestedAlbumArtistsLabel : (ViewContext) -> String {
    /**
     * Returns the translated title stored under key "SuggestedAlbumArtists".
     */
    override fun invoke(it: ViewContext): String {
        return it.app.getTranslation().bundle.getString("SuggestedAlbumArtists")
    }
}
