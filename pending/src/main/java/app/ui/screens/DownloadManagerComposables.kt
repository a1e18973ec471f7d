package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.SheetContent
import app.ui.components.TreeScaffold
import app.ui.components.VerticalSpacer

/**
 * These labels are fixed English strings, not looked up through localization.
 */
object DownloadManagerComposables {
    val titleLambda: @Composable () -> Unit = {
        Text(
            "Download Manager",
            style = O0.F_2.a(
                0,
                0,
                16777211,
                0L,
                0L,
                0L,
                0L,
                null,
                S.d3_2.a_5.current.g,
                null,
                T0.z_2.F,
                null,
                null
            )
        )
    }

    /**
     * The scaffold shows the same titleLambda instance as the standalone title.
     */
    val dialogLambda: @Composable () -> Unit = {
        TreeScaffold.showScaffold(null, false, titleLambda)
    }

    val iconLambda: @Composable () -> Unit = {
        Icon(N.a_2.a(), null)
    }

    val topBarLambda: @Composable RowScope.() -> Unit = {
        VerticalSpacer.spacer()
    }
    /**
     * The sheet state is passed through unchanged to SheetContent.
     */
    val sheetLambda: @Composable (sheetState: S.h2_2) -> Unit = { it ->
        SheetContent.show(it)
    }
    /**
     * RowScope receivers let these labels sit directly inside button rows.
     */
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
