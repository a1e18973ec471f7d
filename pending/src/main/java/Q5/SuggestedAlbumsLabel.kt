package Q5

import N5.ViewContext

object SuggestedAlbumsLabel : (ViewContext) -> String {
    /**
     * Returns the translated title stored under key "SuggestedAlbums".
     */
    override fun invoke(it: ViewContext): String {
        return it.app.getTranslation().bundle.getString("SuggestedAlbums")
    }
}
