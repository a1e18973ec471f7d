package Q5

object ComposableSingletons {
    /**
     * Declared first, so d0.b_2.a is touched before any field below is built.
     */
    init {
        d0.b_2.a
    }

    /**
     * Each field wraps one shared lambda instance with its own fixed integer key, so every caller
     * reuses the same objects.
     */
    @JvmField
    val downloadPlaylistTitle = d0.a_2(-1998499448, DownloadPlaylistText.instance, false)

    @JvmField
    val allSongsLoadedLabel = d0.a_2(1495977576, AllSongsLoadedText.instance, false)

    @JvmField
    val loadNextPageLabel = d0.a_2(1411648661, LoadNextPageText.instance, false)

    @JvmField
    val pasteLinkLabel = d0.a_2(407630807, PasteLinkText.instance, false)

    @JvmField
    val clearIcon = d0.a_2(625523744, ClearIconLambda.instance, false)

    @JvmField
    val downloadButtonContent = d0.a_2(1665160253, DownloadButtonLambda.instance, false)

    @JvmField
    val retryLabel = d0.a_2(-375392282, RetryText.instance, false)

    @JvmField
    val tipTitle = d0.a_2(-421704755, TipText.instance, false)

    @JvmField
    val closeCardContent = d0.a_2(-1432419507, CloseCardLambda.instance, false)
}
