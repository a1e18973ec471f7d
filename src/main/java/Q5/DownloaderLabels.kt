/*
 * Exposes composable lambdas as fields of one object, each only forwarding to the instance of
 * another object, so Compose slots for titles, labels, icons and button contents can take them
 * directly. The ones typed with a RowScope or ColumnScope receiver hand that receiver on.
 */
package Q5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object DownloaderLabels {
    /**
     * Each field wraps one shared lambda instance, so every caller reuses the same objects.
     */
    @JvmField
    val downloadPlaylistTitle: @Composable () -> Unit = { DownloadPlaylistText.instance() }

    /**
     * Here this is the RowScope that the enclosing row supplies, passed on unchanged to the
     * delegate.
     */
    @JvmField
    val allSongsLoadedLabel: @Composable RowScope.() -> Unit = { AllSongsLoadedText.instance(this) }

    @JvmField
    val loadNextPageLabel: @Composable RowScope.() -> Unit = { LoadNextPageText.instance(this) }

    @JvmField
    val pasteLinkLabel: @Composable () -> Unit = { PasteLinkText.instance() }

    @JvmField
    val clearIcon: @Composable () -> Unit = { ClearIconLambda.instance() }

    @JvmField
    val downloadButtonContent: @Composable RowScope.() -> Unit = { DownloadButtonLambda.instance(this) }

    @JvmField
    val retryLabel: @Composable RowScope.() -> Unit = { RetryText.instance(this) }

    @JvmField
    val tipTitle: @Composable () -> Unit = { TipText.instance() }

    @JvmField
    val closeCardContent: @Composable ColumnScope.() -> Unit = { CloseCardLambda.instance(this) }
}
