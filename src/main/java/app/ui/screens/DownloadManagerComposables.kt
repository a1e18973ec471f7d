/*
 * Holds the fixed composable pieces of a download manager screen as stored lambdas: a bold title,
 * a title bar wrapping it, a back arrow, a bar spacer, a sheet body and three button labels.
 * Callers pass these values into slots, and because they are object properties each access returns
 * the same lambda instance.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.components.SheetContent
import app.ui.components.CenteredTitleBox
import app.ui.components.BarSpacer

@OptIn(ExperimentalMaterial3Api::class)
object DownloadManagerComposables {
    val titleLambda: @Composable () -> Unit = {
        Text(
            "Download Manager",
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
    }

    /**
     * The title bar composes titleLambda, so changing the title text or style above changes both.
     */
    val titleBarLambda: @Composable () -> Unit = {
        CenteredTitleBox(Modifier, false, titleLambda)
    }

    /**
     * A null content description leaves the icon unlabeled for accessibility services.
     */
    val backIconLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Outlined.ArrowBack, null)
    }

    val topBarLambda: @Composable RowScope.() -> Unit = {
        BarSpacer.spacer()
    }
    val sheetLambda: @Composable (sheetState: SheetState) -> Unit = { it ->
        SheetContent.show(it)
    }
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }
    val retryButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Retry")
    }
    val redownloadButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Re-Download")
    }
}
